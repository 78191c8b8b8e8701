package app.market

import app.data.coroutine.CartDeleteFetch
import app.loader.runOnDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp

suspend fun MarketViewModel.cartDelete(ids: List<Int>) {
    try {
        val response =
            runOnDispatcher(repository.dispatcher, CartDeleteFetch(repository, ids, null)) as BaseResp<Any>
        // An exception is posted as a failure response instead of propagating. The cart reloads
        // only on code "200".
        statusData.value = response
        if (response.code == "200") loadCart()
    } catch (e: Exception) {
        e.toString()
        statusData.value = BaseResp("请求失败")
    }
}
