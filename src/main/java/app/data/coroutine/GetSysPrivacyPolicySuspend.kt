/*
 * Fetches the privacy policy text as a BaseResp of String from the common api; the extension's
 * return type is inferred from that call, while the wrapper class declares it.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsRepository.getSysPrivacyPolicySuspend() =
    this.commonApi.getSysPrivacyPolicy()

class GetSysPrivacyPolicySuspend(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> BaseResp<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<String> = repository.getSysPrivacyPolicySuspend()
}
