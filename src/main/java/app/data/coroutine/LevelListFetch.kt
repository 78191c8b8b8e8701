/*
 * Fetches the whole level list in one call and returns the API's wrapped response unchanged; the
 * CoroutineScope parameter is not used.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Level
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.LevelRepository

class LevelListFetch(
    private val repository: LevelRepository
) : suspend (CoroutineScope) -> BaseResp<List<Level>> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<List<Level>> = repository.api.getLevelList()
}
