package app.award

import app.data.coroutine.LotteryRecordContinuation
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class GetLotteryRecordContinuation(private val viewModel: BoxViewModel, private val page: Int, private val pageSize: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // page and pageSize are passed on as given. Any exception posts a failure response
            // instead.
            val result = withContext(viewModel.repository.dispatcher, LotteryRecordContinuation(viewModel.repository, page, pageSize))
            viewModel.lotteryRecordResult.value = result
        } catch (e: Exception) {
            e.toString()
            viewModel.lotteryRecordResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
    }
}
