package app.data.coroutine

import com.evlenia.shunjingapp.data.MarketRepository

/**
 * Returns the api cart list directly, with no caching or filtering.
 */
suspend fun MarketRepository.getCartSuspend(): List<CartItemDto> {
    return this.api.getCart()
}
