/*
 * Lets the goods-detail request be passed around as a suspend (CoroutineScope) -> BaseResp<Goods>
 * value. GoodDetailsLambda stores goodsNo and sku when it is built, and each invoke sends a new
 * request through goodDetails.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Goods
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.GoodDetailsReq

/**
 * goodsNo and sku are both Strings, so swapping them still compiles.
 */
suspend fun goodDetails(
    repository: EquityRepository,
    goodsNo: String,
    sku: String
) = repository.apiService.goodDetails(GoodDetailsReq(goodsNo, sku))

class GoodDetailsLambda(
    private val repository: EquityRepository,
    private val goodsNo: String,
    private val sku: String
) : suspend (CoroutineScope) -> BaseResp<Goods> {
    // The scope is never used, so the lambda works the same under any scope, and each call sends
    // its own request.
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Goods> = goodDetails(repository, goodsNo, sku)
}
