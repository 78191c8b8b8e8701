package app.data.coroutine

import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.CheckExchangeReq

suspend fun EquityRepository.checkExchangeSuspend(
    quantity: Int,
    exchangeCode: String,
    exchangeName: String,
    exchangeNote: String
): CheckExchangeDto? {
    // Equity type is always "fragment" here; quantity is sent as exchangeAmount, and the result
    // may be null.
    val req = CheckExchangeReq(
        equityType = "fragment",
        exchangeAmount = quantity,
        exchangeCode = exchangeCode,
        exchangeName = exchangeName,
        exchangeNote = exchangeNote
    )
    return this.api.checkExchange(req)
}
