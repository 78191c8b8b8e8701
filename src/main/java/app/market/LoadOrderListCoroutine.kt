package app.market

import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of an order tab: asks for page of pageSize orders in status (null for all).
 */
class LoadOrderListCoroutine(
    private val viewModel: MarketViewModel,
    private val page: Int,
    private val pageSize: Int,
    private val status: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.orderList(page, pageSize, status)
}
