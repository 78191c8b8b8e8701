package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Goods
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.GoodDetailsReq

/**
 * goodId and goodsType are both Strings, so swapping them still compiles.
 */
suspend fun dataStoreSettingsLambda(
    repository: EquityRepository,
    goodId: String,
    goodsType: String
) = repository.apiService.goodDetails(GoodDetailsReq(goodId, goodsType))

class GoodDetailsLambda(
    private val rep: EquityRepository,
    private val goodType: String,
    private val goodDays: String
) : suspend (CoroutineScope) -> BaseResp<Goods> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Goods> = dataStoreSettingsLambda(rep, goodType, goodDays)
}
