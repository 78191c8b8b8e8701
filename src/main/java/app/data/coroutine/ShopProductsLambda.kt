/*
 * Lets a paged shop-products request be passed around as a suspend function value. The filter,
 * sort and paging numbers are stored at construction, so each invoke asks for the same page again.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.ShopProductsData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository

/**
 * All four arguments are Int and go in this order, so swapping two of them still compiles.
 */
suspend fun getShopProducts(
    repository: MarketRepository,
    classifyId: Int,
    sort: Int,
    currentPage: Int,
    pageSize: Int,
) = repository.apiService.getShopProducts(classifyId, sort, currentPage, pageSize)

class ShopProductsLambda(
    private val repository: MarketRepository,
    private val classifyId: Int,
    private val sort: Int,
    private val currentPage: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<ShopProductsData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<ShopProductsData> = getShopProducts(repository, classifyId, sort, currentPage, pageSize)
}
