/*
 * Loads one page of points details on the repository dispatcher and publishes the response, or a
 * failure BaseResp on any Exception, to pointsDetailsResult.
 */
package app.lottery

import app.data.coroutine.PointsDetailsCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PointsDetailsListJob (val viewModel: JifenViewModel, val size: Int, val page: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            // The constructor takes size before page, but the coroutine receives page first.
            val resp = withContext(viewModel.repository.dispatcher) {
                PointsDetailsCoroutine(
                    viewModel.repository, page, size)
                    .invoke(this)
            }
            viewModel.pointsDetailsResult.value = resp
        } catch (e: Exception) {
            viewModel.pointsDetailsResult.value = BaseResp("请求失败")
        }
    }
}
