/*
 * Lets the VIP-center config request be passed around as a suspend function value; invoke ignores
 * its scope and returns the config as a String inside BaseResp.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

suspend fun getVipCenterConfig(repository: SettingsRepository) =
    repository.apiService.getVipCenterConfig()

class VipCenterConfigLambda(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> BaseResp<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<String> = getVipCenterConfig(repository)
}
