/*
 * Loads one page of equity exchange records: the repository extension builds the request, and the
 * wrapper class stores page and size for a later coroutine call.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.ExchangeRecordListData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.ExchangeRecordPageListReq

suspend fun EquityRepository.exchangeRecordListSuspend(page: Int, pageSize: Int): BaseResp<ExchangeRecordListData> {
    // recordType is always "equity" here, and page is sent as pageNum, unlike ListPageReq's page
    // field.
    val req = ExchangeRecordPageListReq(pageNum = page, pageSize = pageSize, recordType = "equity")
    return this.api.exchangeRecordList(req)
}

class ExchangeRecordListSuspend(
    private val repository: EquityRepository,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<ExchangeRecordListData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<ExchangeRecordListData> = repository.exchangeRecordListSuspend(page, pageSize)
}
