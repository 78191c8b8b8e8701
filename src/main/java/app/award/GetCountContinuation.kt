package app.award

import app.data.coroutine.CountContinuation
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class GetCountContinuation(private val viewModel: BoxViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any exception becomes a failure response, so countResult always receives a value.
            val result = withContext(viewModel.repository.dispatcher, CountContinuation(viewModel.repository))
            viewModel.countResult.value = result
        } catch (e: Exception) {
            e.toString()
            viewModel.countResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
    }
}
