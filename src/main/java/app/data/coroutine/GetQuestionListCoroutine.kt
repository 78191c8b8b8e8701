/*
 * Loads the question list from QuestionRepository's api, letting a caller run that load as a
 * suspend function of a CoroutineScope it never uses.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Question
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.QuestionRepository

suspend fun QuestionRepository.getList() = api.getList()

class GetQuestionListCoroutine(
    private val repository: QuestionRepository
) : suspend (CoroutineScope) -> BaseResp<List<Question>> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<List<Question>> = repository.getList()
}
