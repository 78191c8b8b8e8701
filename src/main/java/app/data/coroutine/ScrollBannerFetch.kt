/*
 * Fetches the scroll banner text from the common API and returns the wrapped response as it is;
 * the CoroutineScope argument is unused.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class ScrollBannerFetch(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> BaseResp<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<String> = repository.commonApi.getScrollBanner()
}
