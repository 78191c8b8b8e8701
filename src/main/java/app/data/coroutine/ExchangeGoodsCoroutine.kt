package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.JifenRepository
import com.evlenia.shunjingapp.data.model.SpecificationDetail
import com.evlenia.shunjingapp.data.model.req.ExchangeGoodsReq

/**
 * The fourth request field is always "integral"; specification is the goods' selected one.
 */
suspend fun JifenRepository.exchange(userId:String,goodsCode:String,quantity:Int,specification: SpecificationDetail) = equityApi.exchange(
    ExchangeGoodsReq(userId,goodsCode,quantity,"integral",specification)
)

class ExchangeGoodsCoroutine(
    private val repository: JifenRepository,
    private val userId: String,
    private val goodsCode: String,
    private val quantity: Int,
    private val specification: SpecificationDetail
) : suspend (CoroutineScope) -> BaseResp<Any?> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any?> = repository.exchange(userId, goodsCode, quantity, specification)
}
