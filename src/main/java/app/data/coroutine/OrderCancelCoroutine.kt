/*
 * Cancels one order by sending its orderId in a single-entry map to the repository's API; the
 * scope overload delegates to invoke().
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class OrderCancelCoroutine(private val repository: CategoryRepository, private val orderId: Int) : suspend (CoroutineScope) -> BaseResp<Any> {
    suspend operator fun invoke() = repository.api.orderCancel(mapOf("orderId" to orderId))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = invoke()
}
