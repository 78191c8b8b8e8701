package app.lottery

import app.data.coroutine.exchangeRecordList
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class ExchangeRecordListJob (val viewModel: JifenViewModel, val page: Int, val size: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The page is passed before the size. Success and any exception both end in
            // exchangeRecordResult; a failure arrives as a message-only BaseResp.
            val resp = withContext(viewModel.repository.dispatcher) {
                viewModel.repository.exchangeRecordList(page, size)
            }
            viewModel.exchangeRecordResult.value = resp
        } catch (e: Exception) {
            e.toString()
            viewModel.exchangeRecordResult.value = BaseResp("请求失败")
        }
    }
}
