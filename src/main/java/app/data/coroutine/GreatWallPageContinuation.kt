package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.KnowledgeListData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.GWPageReq

// Fields: 1 (repository), 2 (pageNumber), 3 (pageSize), 4 (pageType)
class GreatWallPageContinuation(
    private val repository: KnowledgeRepository,
    private val pageNumber: Int?,
    private val pageSize: Int,
    private val pageType: Int
) : suspend (CoroutineScope) -> BaseResp<KnowledgeListData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<KnowledgeListData> {
        // pageNumber may be null and goes into GWPageReq unchanged; pageSize and pageType never
        // do.
        return repository.knowledgeApi.greatWallPage(GWPageReq(pageNumber, pageSize, pageType))
    }
}
