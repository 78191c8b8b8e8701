/*
 * Fetches one integer total for composite details from the equity api with no parameters, either
 * directly or through a wrapper class whose invoke ignores its CoroutineScope.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository

suspend fun EquityRepository.compositeDetailsLevelTotalSuspend(): BaseResp<Int> {
    return this.api.compositeDetailsLevelTotal()
}

class CompositeDetailsLevelTotalSuspend(
    private val repository: EquityRepository
) : suspend (CoroutineScope) -> BaseResp<Int> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Int> = repository.compositeDetailsLevelTotalSuspend()
}
