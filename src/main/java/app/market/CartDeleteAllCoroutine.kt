/*
 * Empties the cart by running CartDeleteAllFetch on the repository's dispatcher and publishes the
 * result to cartUpdateData, or a fixed failure response if an exception is caught. The cart is
 * reloaded on code "200", and flagLiveData is set for the length of the request.
 */
package app.market

import app.data.coroutine.CartDeleteAllFetch
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

suspend fun MarketViewModel.cartDeleteAll() {
    flagLiveData.value = true
    try {
        val response =
            withContext(repository.dispatcher, CartDeleteAllFetch(repository)) as BaseResp<Any>
        cartUpdateData.value = response
        if (response.code == "200") loadCart()
    } catch (e: Exception) {
        e.toString()
        cartUpdateData.value = BaseResp("请求失败")
    }
    // Cleared whether or not the request failed.
    flagLiveData.value = false
}

/**
 * The launch block Java hands to launch: empties the cart.
 */
class CartDeleteAllCoroutine(private val viewModel: MarketViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.cartDeleteAll()
}
