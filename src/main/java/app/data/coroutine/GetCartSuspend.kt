package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.ShopCart
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository

/**
 * Fetches the whole cart as a list of ShopCart entries from the market api, with no paging; the
 * wrapper class repeats that call on each invoke and ignores its scope.
 */
suspend fun MarketRepository.getCartSuspend(): BaseResp<List<ShopCart>> {
    return this.api.getCart()
}

class GetCartSuspend(
    private val repository: MarketRepository
) : suspend (CoroutineScope) -> BaseResp<List<ShopCart>> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<List<ShopCart>> = repository.getCartSuspend()
}
