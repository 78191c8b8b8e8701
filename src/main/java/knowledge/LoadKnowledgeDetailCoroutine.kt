package knowledge

import app.data.coroutine.KnowledgeDetailsCoroutine
import app.knowledge.KnowledgeViewModel
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads one knowledge entry into knowledgeData; any exception becomes a failure BaseResp there. The loading flag
 * is set while the request runs.
 */
class LoadKnowledgeDetailCoroutine(
  private val viewModel: KnowledgeViewModel,
  private val knowledgeId: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.flagLiveData.value = true
    try {
      val repository = viewModel.repository
      viewModel.knowledgeData.value = withContext(repository.dispatcher, KnowledgeDetailsCoroutine(repository, knowledgeId))
    } catch (e: Exception) {
      viewModel.knowledgeData.value = BaseResp("请求失败")
    }
    viewModel.flagLiveData.value = false
  }
}
