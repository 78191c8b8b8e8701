package app.market

import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of the delivery screen: asks for the trace of a tracking number at a courier.
 */
class DileveryFetch(
    private val viewModel: MarketViewModel,
    private val deliverFormid: String,
    private val express: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getDilevery(deliverFormid, express)
}
