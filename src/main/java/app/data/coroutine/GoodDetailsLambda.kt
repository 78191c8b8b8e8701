package app.data.coroutine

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
