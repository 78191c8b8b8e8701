/*
 * Exchanges points for a goods item and, when the server answers with code "200", refreshes the
 * points count. flagLiveData stays true while the exchange request runs. The result, or a failure
 * BaseResp, goes to exchangeResult before the flag is cleared. The count refresh is a separate
 * coroutine in the view model scope, so the flag may be cleared before the refresh finishes.
 */
package app.lottery

import app.data.coroutine.ExchangeGoodsCoroutine
import app.data.coroutine.GetJifenCountCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.SpecificationDetail
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExchangeJob (val viewModel: JifenViewModel, val goodsNo: String, val sku: String,
                   val quantity: Int, val specification: SpecificationDetail) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        viewModel.flagLiveData.value = true
        try {
            val resp = withContext(viewModel.repository.dispatcher) {
                ExchangeGoodsCoroutine(viewModel.repository, goodsNo, sku, quantity, specification)
                    .invoke(this)
            }
            viewModel.exchangeResult.value = resp
            // Any other code, such as "500", is still published but skips the count refresh.
            if ("200" == resp.code) {
                // Launched rather than awaited, so a failing count request leaves exchangeResult
                // alone and does not delay clearing the flag.
                viewModel.getViewModelScope().launch {
                    try {
                        val countResp = withContext(viewModel.repository.dispatcher) {
                            GetJifenCountCoroutine(
                                viewModel.repository
                            )
                                .invoke(this)
                        }
                        viewModel.countResult.value = countResp
                    } catch (e: Exception) {
                        viewModel.countResult.value = BaseResp("请求失败")
                    }
                }
            }
        } catch (e: Exception) {
            viewModel.exchangeResult.value = BaseResp("请求失败")
        }
        viewModel.flagLiveData.value = false
    }
}
