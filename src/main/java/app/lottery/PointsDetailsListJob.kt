package app.lottery

import app.data.coroutine.PointsDetailsCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class PointsDetailsListJob (val viewModel: JifenViewModel, val page: Int, val size: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val resp = withContext(viewModel.repository.dispatcher) {
                // Page before size, as the caller passes them. A failure publishes a message-only
                // BaseResp.
                PointsDetailsCoroutine(
                    viewModel.repository, page, size)(this)
            }
            viewModel.pointsDetailsResult.value = resp
        } catch (e: Exception) {
            e.toString()
            viewModel.pointsDetailsResult.value = BaseResp("请求失败")
        }
    }
}
