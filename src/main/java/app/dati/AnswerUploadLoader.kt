/*
 * Runs the answer upload for the quiz view model and publishes its result. loading is raised,
 * SaveQuestionAnswersCoroutine runs on the repository's dispatcher, and its response, or a failure
 * response, lands in uploadResult.
 */
package app.dati

import app.data.coroutine.SaveQuestionAnswersCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.req.Param
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** The block the quiz's confirm handler launches after the last answer: runs uploadAnswer. */
class AnswerUploadLoader(private val viewModel: QuestionViewModel, private val params: List<Param>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = uploadAnswer(viewModel, params)
}

internal suspend fun uploadAnswer(viewModel: QuestionViewModel, params: List<Param>) {
  viewModel.loading.value = true
  try {
    val repository = viewModel.repository
    viewModel.uploadResult.value = withContext(repository.dispatcher, SaveQuestionAnswersCoroutine(repository, params))
  } catch (e: Exception) {
    viewModel.uploadResult.value = BaseResp("请求失败")
  }
  // Reached after either the success path or the catch path, so the flag falls back whichever of
  // the two ran.
  viewModel.loading.value = false
}
