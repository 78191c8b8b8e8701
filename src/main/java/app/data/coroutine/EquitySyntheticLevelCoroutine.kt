/*
 * Calls syntheticLevel on the repository's API with the given level, exposed both as invoke() and
 * as a suspend function of a scope that ignores the scope.
 */
package app.data.coroutine

import app.data.coroutine.CommonRepository as EquityRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class EquitySyntheticLevelCoroutine(
    private val repository: EquityRepository,
    private val level: Int
) : suspend (CoroutineScope) -> BaseResp<Any> {
    suspend operator fun invoke() =
        repository.api.syntheticLevel(level)

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = invoke()
}
