/*
 * Loads the question list for the quiz view model. loading is raised while
 * GetQuestionListCoroutine runs on the repository's dispatcher, and questionList receives its
 * response, or a failure response when it throws.
 */
package app.dati

import app.data.coroutine.GetQuestionListCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** The block DatiFragment launches: runs loadQuestionList. */
class QuestionListLoader(private val viewModel: QuestionViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = loadQuestionList(viewModel)
}

internal suspend fun loadQuestionList(viewModel: QuestionViewModel) {
  viewModel.loading.value = true
  try {
    val repository = viewModel.repository
    viewModel.questionList.value = withContext(repository.dispatcher, GetQuestionListCoroutine(repository))
  } catch (e: Exception) {
    viewModel.questionList.value = BaseResp("请求失败")
  }
  // Runs after either path, so observers see loading fall back.
  viewModel.loading.value = false
}
