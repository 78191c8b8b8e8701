package app.data.coroutine

import com.evlenia.shunjingapp.data.MarketRepository

/**
 * The four Ints go in positionally, so a wrong order compiles silently.
 */
suspend fun dataStoreShopProductsLambda(
    repository: MarketRepository,
    classifyId: Int,
    sort: Int,
    currentPage: Int,
    pageSize: Int,
) = repository.apiService.getShopProducts(classifyId, sort, currentPage, pageSize)
