/*
 * Holds one feedback submission as a suspend function value, so a caller can run it in any
 * CoroutineScope and get back the server's BaseResp.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.FeedbackReq

class AddFeedbackCoroutine(
    private val repository: UserRepository,
    private val type: Int,
    private val content: String,
    private val contact: String?,
    private val imageUrl: String?
) : suspend (CoroutineScope) -> BaseResp<Any> {
    suspend operator fun invoke() = repository.userApi.addFeedback(FeedbackReq(type, content, contact, imageUrl))

    /**
     * The scope is ignored, so both overloads send the same request.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = invoke()
}
