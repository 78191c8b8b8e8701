package app.award

import app.data.coroutine.AwardContinuation
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class GetAwardContinuation(private val viewModel: BoxViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.flagLiveData.value = true
        try {
            val result = withContext(viewModel.repository.dispatcher, AwardContinuation(viewModel.repository))
            viewModel.awardResult.value = result
            if (result.code == "200") {
                // A null data field throws here, and the catch replaces the award result with the
                // failure response.
                viewModel.countResult.value = viewModel.countResult.value?.copy(data = viewModel.countResult.value!!.data!! - 1)
                BoxViewModel.refresh(viewModel)
            }
        } catch (e: Exception) {
            e.toString()
            viewModel.awardResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
        viewModel.flagLiveData.value = false
    }
}
