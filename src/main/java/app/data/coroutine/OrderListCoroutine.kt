package app.data.coroutine

class OrderListCoroutine(
    private val repository: MarketRepository,
    private val page: Int,
    private val pageSize: Int,
    private val status: Int?
) {
    /**
     * A null status is forwarded unchanged to orderList.
     */
    suspend operator fun invoke() = repository.api.orderList(page, pageSize, status)
}
