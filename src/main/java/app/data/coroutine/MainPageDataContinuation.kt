/*
 * Loads the knowledge main page and stores its data in the shared
 * KnowledgeRepository.knowledgeMainPage before returning the whole response; the scope form just
 * calls the no-argument one.
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.KnowledgeMainPageData

class MainPageDataContinuation(private val repository: KnowledgeRepository) : suspend (CoroutineScope) -> BaseResp<KnowledgeMainPageData> {
    suspend operator fun invoke(): BaseResp<KnowledgeMainPageData> {
        val resp = repository.knowledgeApi.mainPage()
        // Overwritten on every call with whatever data this response carries.
        KnowledgeRepository.knowledgeMainPage = resp.data
        return resp
    }

    override suspend fun invoke(scope: CoroutineScope): BaseResp<KnowledgeMainPageData> = invoke()
}
