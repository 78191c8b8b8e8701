/*
 * Loads the details for one knowledgeId through knowledgeApi, as a suspend block taking a
 * CoroutineScope, and returns the Knowledge wrapped in BaseResp.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Knowledge
import kotlinx.coroutines.CoroutineScope

class KnowledgeDetailsCoroutine(
    private val repository: KnowledgeRepository,
    private val knowledgeId: Int
) : suspend (CoroutineScope) -> BaseResp<Knowledge> {
    //获取知识详情
    suspend operator fun invoke() = repository.knowledgeApi.getDetails(knowledgeId)

    /**
     * Delegates to the no-argument invoke; the scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Knowledge> = invoke()
}
