/*
 * Fetches the score-center configuration as a string from the common API and returns the wrapped
 * response unchanged; the scope is ignored.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class ScoreCenterConfigFetch(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> BaseResp<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<String> =
        repository.commonApi.getScoreCenterConfig()
}
