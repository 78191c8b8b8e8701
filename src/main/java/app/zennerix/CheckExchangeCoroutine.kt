/*
 * Starts an exchange check in the view model's scope. It runs CheckExchangeSuspend on the
 * repository's dispatcher and writes the response to levelCountData, or a BaseResp carrying "请求失败"
 * if any Exception is thrown. CheckExchangeCoroutine wraps the call as a suspend lambda for Java
 * callers and ignores the scope it is given.
 */
package app.zennerix

import app.data.coroutine.CheckExchangeSuspend
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// 判断兑换
internal fun ZennerixViewModel.checkExchange(
    quantity: Int,
    goodsNo: String,
    exchangeQuantity: String,
    exchangeId: String
) {
    viewModelScope.launch {
        try {
            val result = withContext(
                repository.dispatcher,
                CheckExchangeSuspend(
                    repository,
                    quantity,
                    goodsNo,
                    exchangeQuantity,
                    exchangeId,
                )
            )
            // This runs after withContext returns, back on the launch's own dispatcher rather than
            // the repository's.
            levelCountData.value = result
        } catch (e: Exception) {
            levelCountData.value = BaseResp("请求失败")
        }
    }
}

/** The block form of [checkExchange] that Java launches. */
class CheckExchangeCoroutine(private val vm: ZennerixViewModel, private val quantity: Int, private val goodsNo: String, private val exchangeQuantity: String, private val exchangeId: String) : suspend (CoroutineScope) -> Unit {
    /**
     * Returns once the inner launch is started, so the caller does not wait for the request to
     * finish.
     */
    override suspend fun invoke(scope: CoroutineScope) = vm.checkExchange(quantity, goodsNo, exchangeQuantity, exchangeId)
}
