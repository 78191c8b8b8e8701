/*
 * A coroutine launch block: the repository fetch runs on the repository's dispatcher, and
 * countResult is written only after withContext returns to the launching context.
 */
package app.lottery

import app.data.coroutine.getCount
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Loads the user's points total into [JifenViewModel.countResult]; a failure publishes a message-only BaseResp. */
class GetCountJob(val viewModel: JifenViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val resp = withContext(viewModel.repository.dispatcher) {
                viewModel.repository.getCount()
            }
            viewModel.countResult.value = resp
        } catch (e: Exception) {
            // Any exception, including one thrown inside withContext, ends here.
            viewModel.countResult.value = BaseResp("请求失败")
        }
    }
}
