/*
 * Sets the cart quantity of one sku through the market api, both as a repository extension and as
 * a class that stores the arguments so the call can run later as a suspend function taking a
 * CoroutineScope.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository
import com.evlenia.shunjingapp.data.model.req.CartUpdateNumberReq

/**
 * Sends count as the sku's new number; returns the api's response unchanged.
 */
suspend fun MarketRepository.cartUpdateNumberSuspend(skuId: Int, count: Int): BaseResp<Unit?> =
    this.api.cartUpdateNumber(CartUpdateNumberReq(skuId = skuId, number = count))

/**
 * skuId and count are fixed at construction, so every invoke repeats the same update request.
 */
class CartUpdateNumberSuspend(
    private val repository: MarketRepository,
    private val skuId: Int,
    private val count: Int
) : suspend (CoroutineScope) -> BaseResp<Unit?> {
    // The scope argument is unused; the request runs in whichever coroutine calls invoke.
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Unit?> = repository.cartUpdateNumberSuspend(skuId, count)
}
