/*
 * Removes the cart entries listed in ids by running CartDeleteFetch on the repository's
 * dispatcher. The result goes to statusData, and the cart is reloaded only when the code is "200".
 */
package app.market

import app.data.coroutine.CartDeleteFetch
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

suspend fun MarketViewModel.cartDelete(ids: List<Int>) {
    // Unlike adding or emptying the cart, this sets no busy flag around the request.
    try {
        val response =
            withContext(repository.dispatcher, CartDeleteFetch(repository, ids)) as BaseResp<Any>
        statusData.value = response
        if (response.code == "200") loadCart()
    } catch (e: Exception) {
        e.toString()
        statusData.value = BaseResp("请求失败")
    }
}

/**
 * The launch block Java hands to launch: removes the given cart entries.
 */
class CartDeleteCoroutine(private val viewModel: MarketViewModel, private val ids: List<Int>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cartDelete(ids)
}
