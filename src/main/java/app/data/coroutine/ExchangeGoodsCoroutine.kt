/*
 * Exchanges goods through equityApi: the class keeps goods number, sku, quantity and
 * specification, and invoking it passes them straight to the exchange extension.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.JifenRepository
import com.evlenia.shunjingapp.data.model.SpecificationDetail
import com.evlenia.shunjingapp.data.model.req.ExchangeGoodsReq

/**
 * The fourth request field is always "integral"; specification is the goods' selected one.
 */
suspend fun JifenRepository.exchange(goodsNo:String,sku:String,quantity:Int,specification: SpecificationDetail) = equityApi.exchange(
    ExchangeGoodsReq(goodsNo,sku,quantity,"integral",specification)
)

/**
 * The CoroutineScope argument is not used; calling the object just awaits the request and returns
 * its BaseResp with nullable data.
 */
class ExchangeGoodsCoroutine(
    private val repository: JifenRepository,
    private val goodsNo: String,
    private val sku: String,
    private val quantity: Int,
    private val specification: SpecificationDetail
) : suspend (CoroutineScope) -> BaseResp<Any?> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any?> = repository.exchange(goodsNo, sku, quantity, specification)
}
