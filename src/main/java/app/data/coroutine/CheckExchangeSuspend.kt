package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.CheckExchangeReq

suspend fun EquityRepository.checkExchangeSuspend(
    quantity: Int,
    exchangeCode: String,
    exchangeName: String,
    exchangeNote: String
): BaseResp<Int> {
    // Exchange type is always "fragment" here; quantity is sent as purchaseQuantity.
    val req = CheckExchangeReq(
        exchangeType = "fragment",
        purchaseQuantity = quantity,
        goodsNo = exchangeCode,
        exchangeQuantity = exchangeName,
        exchangeId = exchangeNote
    )
    return this.api.checkExchange(req)
}

class CheckExchangeSuspend(
    private val repository: EquityRepository,
    private val quantity: Int,
    private val exchangeCode: String,
    private val exchangeName: String,
    private val exchangeNote: String
) : suspend (CoroutineScope) -> BaseResp<Int> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Int> = repository.checkExchangeSuspend(quantity, exchangeCode, exchangeName, exchangeNote)
}
