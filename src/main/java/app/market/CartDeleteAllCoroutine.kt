package app.market

import app.data.coroutine.CartDeleteAllFetch
import app.loader.runOnDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp

suspend fun MarketViewModel.cartDeleteAll() {
    // The flag wraps the request and is cleared after success or any caught exception.
    flagLiveData.value = true
    try {
        val response =
            runOnDispatcher(repository.dispatcher, CartDeleteAllFetch(repository, null)) as BaseResp<Any>
        cartUpdateData.value = response
        // The cart reloads only when code equals "200".
        if (response.code == "200") loadCart()
    } catch (e: Exception) {
        e.toString()
        cartUpdateData.value = BaseResp("请求失败")
    }
    flagLiveData.value = false
}
