/*
 * Fetches the debris display data from the equity api without parameters and returns the BaseResp
 * unchanged; the wrapper class makes the same call on each invoke and ignores its scope.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Display
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository

suspend fun EquityRepository.debrisDisplaySuspend(): BaseResp<Display> {
    return this.api.debrisDisplay()
}

class DebrisDisplaySuspend(
    private val repository: EquityRepository
) : suspend (CoroutineScope) -> BaseResp<Display> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Display> = repository.debrisDisplaySuspend()
}
