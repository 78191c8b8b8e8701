package app.data.coroutine

import com.evlenia.shunjingapp.data.MarketRepository

suspend fun MarketRepository.getSearchProductsSuspend(
    keyword: String,
    currentPage: Int,
    pageSize: Int,
    sortType: Int
): ListPageDto<GoodsItemDto> {
    // Arguments are passed by position; keep this order matching getSearchProducts.
    return this.api.getSearchProducts(keyword, currentPage, pageSize, sortType)
}
