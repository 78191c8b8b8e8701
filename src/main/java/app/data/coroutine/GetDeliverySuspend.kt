/*
 * Exposes the delivery lookup for a city and district as a suspend extension on MarketRepository.
 * It also offers a request object whose invoke replays the captured city and district and ignores
 * the scope.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Dilevery
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository

/**
 * City and district are passed by position; a null result is returned unchanged.
 */
suspend fun MarketRepository.getDeliverySuspend(city: String, district: String): BaseResp<List<Dilevery>> {
    return this.api.getDelivery(city, district)
}

class GetDeliverySuspend(
    private val repository: MarketRepository,
    private val city: String,
    private val district: String
) : suspend (CoroutineScope) -> BaseResp<List<Dilevery>> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<List<Dilevery>> = repository.getDeliverySuspend(city, district)
}
