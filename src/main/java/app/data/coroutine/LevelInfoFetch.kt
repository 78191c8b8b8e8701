/*
 * Fetches one level's info by passing levelId as the only entry of a query map to getLevelInfo;
 * the CoroutineScope argument is not used.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Level
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.LevelRepository

class LevelInfoFetch(
    private val repository: LevelRepository,
    private val levelId: Int
) : suspend (CoroutineScope) -> BaseResp<Level> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Level> =
        repository.api.getLevelInfo(mapOf("levelId" to levelId))
}
