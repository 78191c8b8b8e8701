/*
 * Lets the level-display request be passed around as a suspend function value; invoke ignores its
 * scope and calls levelDisplay, which needs only the repository.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Display
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository

suspend fun levelDisplay(repository: EquityRepository) =
    repository.apiService.levelDisplay()

class LevelDisplayLambda(
    private val repository: EquityRepository
) : suspend (CoroutineScope) -> BaseResp<Display> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Display> = levelDisplay(repository)
}
