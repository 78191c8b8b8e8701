/*
 * Lets the shop-classification request for one classifyId be passed around as a suspend function
 * value that returns the list wrapped in BaseResp.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.ShopClassify
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository

/**
 * classifyId is passed on unchanged, with no range check here; invoke ignores its scope.
 */
suspend fun getShopClassify(repository: MarketRepository, classifyId: Int) =
    repository.apiService.getShopClassify(classifyId)

class ShopClassifyLambda(
    private val repository: MarketRepository,
    private val classifyId: Int
) : suspend (CoroutineScope) -> BaseResp<List<ShopClassify>> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<List<ShopClassify>> = getShopClassify(repository, classifyId)
}
