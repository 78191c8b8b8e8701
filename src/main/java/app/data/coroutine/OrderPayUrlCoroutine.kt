/*
 * Requests payment information for an order and pay type; the third orderPayUrl argument is fixed
 * at 1 on every call, and the scope overload delegates to invoke().
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.OrderPaymentInfo
import kotlinx.coroutines.CoroutineScope

class OrderPayUrlCoroutine(private val repository: CategoryRepository, private val orderId: Int, private val payType: Int) : suspend (CoroutineScope) -> BaseResp<OrderPaymentInfo> {
    suspend operator fun invoke() = repository.api.orderPayUrl(orderId, payType, 1)

    override suspend fun invoke(scope: CoroutineScope): BaseResp<OrderPaymentInfo> = invoke()
}
