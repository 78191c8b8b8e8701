package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository

/**
 * Network lookup via commonApi; a null result is passed to the caller.
 */
suspend fun SettingsRepository.getVersionSettingSuspend(): AppVersionDto? {
    return this.commonApi.getVersionSetting()
}
