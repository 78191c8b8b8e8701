/*
 * Fetches one page of lottery records by packing the page number and size into a ListPageReq; the
 * scope argument is ignored.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.LotteryRecordListData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.ListPageReq

class LotteryRecordContinuation(
    private val repository: CartRepository,
    private val pageNumber: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<LotteryRecordListData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<LotteryRecordListData> {
        // Both values are forwarded unchecked, so zero or negative numbers reach the request as
        // given.
        return repository.api.lotteryRecord(ListPageReq(pageNumber, pageSize))
    }
}
