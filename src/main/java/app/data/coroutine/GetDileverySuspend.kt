package app.data.coroutine

import com.evlenia.shunjingapp.data.MarketRepository

/**
 * City and district are passed by position; a null result is returned unchanged.
 */
suspend fun MarketRepository.getDileverySuspend(city: String, district: String): DeliveryListDto? {
    return this.api.getDelivery(city, district)
}
