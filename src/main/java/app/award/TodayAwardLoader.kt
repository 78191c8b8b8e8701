package app.award

import app.data.coroutine.TodayAwardListFetch
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Loads today's winners through the repository into [BoxViewModel.todayAwardResult]; an exception sets a failure response. */
internal class TodayAwardLoader(
    private val viewModel: BoxViewModel,
    private val page: Int,
    private val pageSize: Int,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            viewModel.todayAwardResult.setValue(
                withContext(viewModel.repository.dispatcher) {
                    // page and pageSize go to the fetch unchecked.
                    TodayAwardListFetch(viewModel.repository, page, pageSize).invoke()
                })
        } catch (e: Exception) {
            // Every Exception, cancellation included, ends here, so observers get an error
            // response rather than no update.
            viewModel.todayAwardResult.setValue(BaseResp("请求失败"))
        }
    }
}
