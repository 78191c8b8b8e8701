/*
 * Sets the cart quantity of skuId by running CartUpdateNumberSuspend on the repository's
 * dispatcher and posts the response to resultData. The cart is reloaded on code "200", and any
 * caught exception posts a fixed failure response instead.
 */
package app.market

import app.data.coroutine.CartUpdateNumberSuspend
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

suspend fun MarketViewModel.cartUpdateNumber(skuId: Int, quantity: Int) {
    try {
        val resp = withContext(repository.dispatcher, CartUpdateNumberSuspend(repository, skuId, quantity)) as BaseResp<Any>
        resultData.value = resp
        // Other codes leave the loaded cart as it was.
        if (resp.code == "200") loadCart()
    } catch (e: Exception) {
        e.toString()
        resultData.value = BaseResp("请求失败")
    }
}

/**
 * The launch block Java hands to launch: sets the cart number of skuId.
 */
class CartUpdateNumberCoroutine(private val viewModel: MarketViewModel, private val skuId: Int, private val quantity: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cartUpdateNumber(skuId, quantity)
}
