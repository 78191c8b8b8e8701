/*
 * Asks the equity api to check a fragment exchange, building the request from the caller's goods
 * number, quantities and exchange id and returning the api's integer response as it comes. The
 * wrapper class stores these values so the same check can be sent later from a coroutine.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.CheckExchangeReq

/**
 * quantity is an Int while exchangeQuantity is a String passed through unparsed, so no numeric
 * check happens on it here.
 */
suspend fun EquityRepository.checkExchangeSuspend(
    quantity: Int,
    goodsNo: String,
    exchangeQuantity: String,
    exchangeId: String
): BaseResp<Int> {
    // Exchange type is always "fragment" here; quantity is sent as purchaseQuantity.
    val req = CheckExchangeReq(
        exchangeType = "fragment",
        purchaseQuantity = quantity,
        goodsNo = goodsNo,
        exchangeQuantity = exchangeQuantity,
        exchangeId = exchangeId
    )
    return this.api.checkExchange(req)
}

class CheckExchangeSuspend(
    private val repository: EquityRepository,
    private val quantity: Int,
    private val goodsNo: String,
    private val exchangeQuantity: String,
    private val exchangeId: String
) : suspend (CoroutineScope) -> BaseResp<Int> {
    /**
     * Each call sends a fresh request built from the stored values; the scope parameter is
     * ignored.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Int> = repository.checkExchangeSuspend(quantity, goodsNo, exchangeQuantity, exchangeId)
}
