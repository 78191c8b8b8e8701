package app.market

import app.data.coroutine.CartUpdateNumberSuspend
import app.loader.runOnDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp

suspend fun MarketViewModel.cartUpdateNumber(skuId: Int, quantity: Int) {
    try {
        val resp = runOnDispatcher(repository.dispatcher, CartUpdateNumberSuspend(repository, skuId, quantity, null)) as BaseResp<Any>
        // Success and failure both post a response to resultData. The cart reloads only on code
        // "200".
        resultData.value = resp
        if (resp.code == "200") loadCart()
    } catch (e: Exception) {
        e.toString()
        resultData.value = BaseResp("请求失败")
    }
}
