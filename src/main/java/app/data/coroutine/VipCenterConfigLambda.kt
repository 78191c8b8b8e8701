package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository

/**
 * Each call goes to the API again, and no result is cached here.
 */
suspend fun dataStoreVipCenterConfigLambda(repository: SettingsRepository) =
    repository.apiService.getVipCenterConfig()
