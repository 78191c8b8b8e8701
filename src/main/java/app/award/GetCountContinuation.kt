/*
 * Loads the count through the view model's repository into countResult, without raising
 * flagLiveData.
 */
package app.award

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class GetCountContinuation(private val viewModel: BoxViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val result = viewModel.repository.getCount()
            viewModel.countResult.value = result
        } catch (e: Exception) {
            // Any exception still sets countResult, to a response that carries only a fixed
            // message.
            viewModel.countResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
    }
}
