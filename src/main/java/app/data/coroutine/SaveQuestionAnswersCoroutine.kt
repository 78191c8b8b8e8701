/*
 * Submits answer params as one UploadAnswerReq through QuestionRepository's api; the class stores
 * the list and submits it on invocation.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.QuestionScore
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.QuestionRepository
import com.evlenia.shunjingapp.data.model.req.Param
import com.evlenia.shunjingapp.data.model.req.UploadAnswerReq

/**
 * All answers go in one request; the reply holds the score.
 */
suspend fun QuestionRepository.save(params:List<Param>) = api.save(UploadAnswerReq(params))

/**
 * An empty list is passed on as is; nothing is checked before the request.
 */
class SaveQuestionAnswersCoroutine(
    private val repository: QuestionRepository,
    private val params: List<Param>
) : suspend (CoroutineScope) -> BaseResp<QuestionScore> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<QuestionScore> = repository.save(params)
}
