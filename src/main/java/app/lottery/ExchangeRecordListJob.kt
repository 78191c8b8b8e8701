/*
 * Loads one page of exchange records on the repository dispatcher and publishes the response, or a
 * failure BaseResp on any Exception, to exchangeRecordResult.
 */
package app.lottery

import app.data.coroutine.ExchangeRecordListCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ExchangeRecordListJob (val viewModel: JifenViewModel, val page: Int, val size: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val resp = withContext(viewModel.repository.dispatcher) {
                ExchangeRecordListCoroutine(
                    viewModel.repository, page, size)
                    .invoke(this)
            }
            // This runs back in the caller's context, which must be the main thread for setting
            // value.
            viewModel.exchangeRecordResult.value = resp
        } catch (e: Exception) {
            viewModel.exchangeRecordResult.value = BaseResp("请求失败")
        }
    }
}
