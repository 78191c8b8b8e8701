/*
 * Wraps the market API's classify-products call in two ways: as a suspend extension, and as a
 * request object that captures the filters at construction. When invoked, the object passes them
 * through the extension and does not use the scope it is given.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Shop
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository

/**
 * Null categoryId, minPrice or maxPrice are forwarded as null; no filter defaults are applied
 * here.
 */
suspend fun MarketRepository.getClassifyProductsSuspend(
    categoryId: Int?,
    pageIndex: Int,
    pageSize: Int,
    sortType: Int,
    minPrice: Int?,
    maxPrice: Int?
): BaseResp<Shop> {
    return this.api.getClassifyProducts(
        categoryId = categoryId,
        pageIndex = pageIndex,
        pageSize = pageSize,
        sortType = sortType,
        minPrice = minPrice,
        maxPrice = maxPrice
    )
}

class GetClassifyProductsSuspend(
    private val repository: MarketRepository,
    private val categoryId: Int?,
    private val sortType: Int,
    private val pageIndex: Int,
    private val pageSize: Int,
    private val minPrice: Int?,
    private val maxPrice: Int?
) : suspend (CoroutineScope) -> BaseResp<Shop> {
    /**
     * The constructor takes sortType before pageIndex, while the extension takes pageIndex,
     * pageSize, then sortType. This call reorders them by position into the extension's order.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Shop> = repository.getClassifyProductsSuspend(categoryId, pageIndex, pageSize, sortType, minPrice, maxPrice)
}
