/*
 * Requests one page of records from getMyAwardList, packing page and pageSize into a ListPageReq.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.AwardRecordListData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.BoxRepository
import com.evlenia.shunjingapp.data.model.req.ListPageReq

class MyAwardListFetch(
    private val repository: BoxRepository,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<AwardRecordListData> {
    /**
     * Neither paging value is checked here, so range handling is left to the API; the scope is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<AwardRecordListData> =
        repository.api.getMyAwardList(ListPageReq(page, pageSize))
}
