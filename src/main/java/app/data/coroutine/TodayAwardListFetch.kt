/*
 * Requests one page of today's award list, packing page and pageSize into a ListPageReq for
 * getTodayAwardList; neither value is checked here, and the CoroutineScope argument is ignored.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.TodayAwardData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.BoxRepository
import com.evlenia.shunjingapp.data.model.req.ListPageReq

class TodayAwardListFetch(
    private val repository: BoxRepository,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<TodayAwardData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<TodayAwardData> =
        repository.api.getTodayAwardList(ListPageReq(page, pageSize))
}
