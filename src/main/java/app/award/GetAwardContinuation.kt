package app.award

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class GetAwardContinuation(private val viewModel: BoxViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.flagLiveData.value = true
        try {
            val result = viewModel.repository.getAward()
            viewModel.awardResult.value = result
            if (result.code == "200") {
                // With no count known (a failed count request left null data) the count stays as it
                // is, and the award result and the refresh stand.
                if (viewModel.countResult.value?.data != null)
                    viewModel.countResult.value = viewModel.countResult.value?.copy(data = viewModel.countResult.value!!.data!! - 1)
                viewModel.refresh()
            }
        } catch (e: Exception) {
            viewModel.awardResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
        viewModel.flagLiveData.value = false
    }
}
