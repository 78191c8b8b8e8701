package app.data.coroutine

import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.ExchangeRecordPageListReq

suspend fun EquityRepository.exchangeRecordListSuspend(page: Int, pageSize: Int): ListPageDto<UserContentDto> {
    // Equity type is always "equity", unlike "fragment" in checkExchangeSuspend.
    val req = ExchangeRecordPageListReq(page = page, pageSize = pageSize, equityType = "equity")
    return this.api.exchangeRecordList(req)
}
