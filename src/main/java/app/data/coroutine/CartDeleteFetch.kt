/*
 * Sends a cart-delete request built from the given cart IDs and returns the API's wrapped
 * response; the overload that takes a scope ignores it and delegates to invoke().
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository
import com.evlenia.shunjingapp.data.model.req.CartDeleteReq

class CartDeleteFetch(
    private val repository: MarketRepository,
    private val cartIds: List<Int>
) : suspend (CoroutineScope) -> BaseResp<Unit?> {
    suspend operator fun invoke(): BaseResp<Unit?> =
        repository.api.cartDelete(CartDeleteReq(cartIds))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Unit?> = invoke()
}
