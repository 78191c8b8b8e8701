/*
 * Adds quantity of skuId to the cart by running CartAddFetch on the repository's dispatcher, then
 * posts the response and reloads the cart when its code is "200". AddCartCoroutine wraps the call
 * as a suspend (CoroutineScope) -> Unit that a launch call can take.
 */
package app.market

import app.data.coroutine.CartAddFetch
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

suspend fun MarketViewModel.addCart(skuId: Int, quantity: Int) {
    flagLiveData.value = true
    try {
        val resp = withContext(repository.dispatcher, CartAddFetch(repository, skuId, quantity)) as BaseResp<Any>
        statusLiveData.value = resp
        if (resp.code == "200") loadCart()
    } catch (e: Exception) {
        e.toString()
        statusLiveData.value = BaseResp("请求失败")
    }
    // Runs after a success or a caught failure, so the flag raised above is cleared either way.
    flagLiveData.value = false
}

/**
 * The launch block Java hands to launch: adds quantity of skuId to the cart.
 */
class AddCartCoroutine(private val viewModel: MarketViewModel, private val skuId: Int, private val quantity: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addCart(skuId, quantity)
}
