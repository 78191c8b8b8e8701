package app.award

import app.data.coroutine.MyAwardListFetch
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class GetMyAwardListContinuation(private val viewModel: BoxViewModel, private val page: Int, private val pageSize: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // page and pageSize are passed on unchecked. Any exception posts a failure response to
            // awardRecordResult.
            val result = withContext(viewModel.repository.dispatcher, MyAwardListFetch(viewModel.repository, page, pageSize))
            viewModel.awardRecordResult.value = result
        } catch (e: Exception) {
            e.toString()
            viewModel.awardRecordResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
    }
}
