/*
 * Loads one page of orders by page and pageSize through the repository's API; the scope overload
 * ignores its scope and calls invoke().
 */
package app.data.coroutine

import app.data.coroutine.CategoryRepository as MarketRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.OrderListData
import kotlinx.coroutines.CoroutineScope

class OrderListCoroutine(
    private val repository: MarketRepository,
    private val page: Int,
    private val pageSize: Int,
    private val status: Int?
) : suspend (CoroutineScope) -> BaseResp<OrderListData> {
    suspend operator fun invoke() = repository.api.orderList(page, pageSize, status)

    override suspend fun invoke(scope: CoroutineScope): BaseResp<OrderListData> = invoke()
}
