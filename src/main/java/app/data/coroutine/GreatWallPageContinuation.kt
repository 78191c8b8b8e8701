package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.KnowledgeListData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.GWPageReq

class GreatWallPageContinuation(
    private val repository: KnowledgeRepository,
    private val categoryId: Int?,
    private val pageNum: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<KnowledgeListData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<KnowledgeListData> {
        // categoryId may be null and goes into GWPageReq unchanged; pageNum and pageSize never
        // do.
        return repository.knowledgeApi.greatWallPage(GWPageReq(categoryId, pageNum, pageSize))
    }
}
