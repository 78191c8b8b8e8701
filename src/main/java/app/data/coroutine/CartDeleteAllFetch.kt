package app.data.coroutine

import com.evlenia.shunjingapp.data.MarketRepository

class CartDeleteAllFetch(
    private val repository: MarketRepository
) {
    /**
     * Takes no ids, unlike CartDeleteFetch, so the request cannot be limited to chosen items.
     */
    suspend operator fun invoke(): BaseResp<Unit?> = repository.api.cartDeleteAll()
}
