/*
 * Fetches the shucang link from the common API and returns the wrapped response unchanged; the
 * scope argument is not used.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class ShucangLinkFetch(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> BaseResp<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<String> = repository.commonApi.getShucangLink()
}
