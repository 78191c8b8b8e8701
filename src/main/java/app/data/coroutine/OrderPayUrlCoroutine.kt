package app.data.coroutine

class OrderPayUrlCoroutine(private val repository: MarketRepository, private val orderId: Int, private val payType: Int) {
    /**
     * The third argument is always 1, and only orderId and payType vary.
     */
    suspend operator fun invoke() = repository.api.orderPayUrl(orderId, payType, 1)
}
