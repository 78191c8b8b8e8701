package app.data.coroutine

import com.evlenia.shunjingapp.data.JifenRepository
import com.evlenia.shunjingapp.data.model.req.ExchangeRecordPageListReq

/**
 * Fetches one page of exchange records; the type field is always "integral".
 */
suspend fun JifenRepository.exchangeRecordList(page:Int,pageSize:Int) = equityApi.exchangeRecordList(
    ExchangeRecordPageListReq(page,pageSize,"integral")
)
