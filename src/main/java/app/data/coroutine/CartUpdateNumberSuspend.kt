package app.data.coroutine

import com.evlenia.shunjingapp.data.MarketRepository
import com.evlenia.shunjingapp.data.model.req.CartUpdateNumberReq

/**
 * Sends count as productCount; returns the api's Boolean result unchanged.
 */
suspend fun MarketRepository.cartUpdateNumberSuspend(productId: Int, count: Int): Boolean =
    this.api.cartUpdateNumber(CartUpdateNumberReq(productId = productId, productCount = count))
