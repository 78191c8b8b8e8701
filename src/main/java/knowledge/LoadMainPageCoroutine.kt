package knowledge

import app.data.coroutine.MainPageDataContinuation
import app.knowledge.KnowledgeViewModel
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the culture main page (categories and heritage list) into mainPageData; any exception becomes a
 * failure BaseResp there. The loading flag is set while the request runs.
 */
class LoadMainPageCoroutine(private val viewModel: KnowledgeViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.flagLiveData.value = true
    try {
      val repository = viewModel.repository
      viewModel.mainPageData.value = withContext(repository.dispatcher, MainPageDataContinuation(repository))
    } catch (e: Exception) {
      viewModel.mainPageData.value = BaseResp("请求失败")
    }
    viewModel.flagLiveData.value = false
  }
}
