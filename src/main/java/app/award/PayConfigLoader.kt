package app.award

import app.data.coroutine.PayConfigFetch
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Loads the pay config through the repository into [BoxViewModel.payConfigResult]; an exception sets a failure response. */
internal class PayConfigLoader(private val viewModel: BoxViewModel) : suspend (CoroutineScope) -> Unit {


    /**
     * Catches every Exception, cancellation included, so observers always get a response: either
     * the fetched one or an error response.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.payConfigResult.setValue(withContext(viewModel.repository.dispatcher) {
                PayConfigFetch(viewModel.repository).invoke()
            })
        } catch (e: Exception) {
            viewModel.payConfigResult.setValue(BaseResp("请求失败"))
        }
    }
}
