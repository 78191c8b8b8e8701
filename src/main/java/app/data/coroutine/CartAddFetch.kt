package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository
import com.evlenia.shunjingapp.data.model.req.CartUpdateNumberReq

class CartAddFetch(
    private val repository: MarketRepository,
    private val skuId: Int,
    private val number: Int
) : suspend (CoroutineScope) -> BaseResp<Unit?> {
    /**
     * skuId and number are passed unchecked; the payload type is Unit?, so only the response
     * wrapper matters.
     */
    suspend operator fun invoke(): BaseResp<Unit?> =
        repository.api.addCart(CartUpdateNumberReq(skuId, number))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Unit?> = invoke()
}
