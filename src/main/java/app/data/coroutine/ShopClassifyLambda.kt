package app.data.coroutine

import com.evlenia.shunjingapp.data.MarketRepository

/**
 * The classifyId is passed on unchanged and is not range-checked here.
 */
suspend fun dataStoreShopClassifyLambda(repository: MarketRepository, classifyId: Int) =
    repository.apiService.getShopClassify(classifyId)
