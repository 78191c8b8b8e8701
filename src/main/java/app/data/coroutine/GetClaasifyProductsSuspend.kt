package app.data.coroutine

import com.evlenia.shunjingapp.data.MarketRepository

/**
 * Null categoryId, minPrice or maxPrice are forwarded as null; no filter defaults are applied
 * here.
 */
suspend fun MarketRepository.getClaasifyProductsSuspend(
    categoryId: Int?,
    pageIndex: Int,
    pageSize: Int,
    sortType: Int,
    minPrice: Int?,
    maxPrice: Int?
): ListPageDto<GoodsItemDto> {
    return this.api.getClassifyProducts(
        categoryId = categoryId,
        pageIndex = pageIndex,
        pageSize = pageSize,
        sortType = sortType,
        minPrice = minPrice,
        maxPrice = maxPrice
    )
}
