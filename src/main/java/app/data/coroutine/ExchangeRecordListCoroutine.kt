/*
 * Fetches one page of exchange records; the class captures page and pageSize and forwards them
 * when invoked.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.ExchangeRecordListData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.JifenRepository
import com.evlenia.shunjingapp.data.model.req.ExchangeRecordPageListReq

/**
 * Page and size pass through unchecked, and the record type is always the literal "integral".
 */
suspend fun JifenRepository.exchangeRecordList(page:Int,pageSize:Int) = equityApi.exchangeRecordList(
    ExchangeRecordPageListReq(page,pageSize,"integral")
)

class ExchangeRecordListCoroutine(
    private val repository: JifenRepository,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<ExchangeRecordListData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<ExchangeRecordListData> = repository.exchangeRecordList(page, pageSize)
}
