package app.knowledge

import app.data.coroutine.GreatWallPageContinuation
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads one page (PAGE_SIZE items) of a category's knowledge list into listData, sending GWPageReq(categoryId,
 * page, PAGE_SIZE); categoryId is null for a list without a category. Any exception becomes a failure BaseResp,
 * so the list's observer still ends its loading.
 */
class KnowledgeListRequest(
  private val viewModel: KnowledgeViewModel,
  private val categoryId: Int?,
  private val page: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      val repository = viewModel.repository
      viewModel.listData.value = withContext(repository.dispatcher, GreatWallPageContinuation(repository, categoryId, page, PAGE_SIZE))
    } catch (e: Exception) {
      viewModel.listData.value = BaseResp("请求失败")
    }
  }

  companion object {
    const val PAGE_SIZE = 15
  }
}
