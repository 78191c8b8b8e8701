/*
 * Wraps the API's cartDeleteAll call as a suspend function over a CoroutineScope; the scope is
 * ignored and the no-argument invoke makes the request.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository

class CartDeleteAllFetch(
    private val repository: MarketRepository
) : suspend (CoroutineScope) -> BaseResp<Unit?> {
    suspend operator fun invoke(): BaseResp<Unit?> = repository.api.cartDeleteAll()

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Unit?> = invoke()
}
