package app.data.coroutine

class OrderCancelCoroutine(private val repository: MarketRepository, private val orderId: Int) {
    /**
     * Passes orderId as a single-entry map keyed "orderId".
     */
    suspend operator fun invoke() = repository.api.orderCancel(mapOf("orderId" to orderId))
}
