/*
 * Runs a product search on the market api with keyword, page, page size and sort type passed as
 * separate arguments rather than a request object, returning the Shop result unchanged.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Shop
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.MarketRepository

suspend fun MarketRepository.getSearchProductsSuspend(
    keyword: String,
    currentPage: Int,
    pageSize: Int,
    sortType: Int
): BaseResp<Shop> {
    // Order must match the api method; the three Int arguments could be swapped without a compile
    // error.
    return this.api.getSearchProducts(keyword, currentPage, pageSize, sortType)
}

class GetSearchProductsSuspend(
    private val repository: MarketRepository,
    private val keyword: String,
    private val currentPage: Int,
    private val pageSize: Int,
    private val sortType: Int
) : suspend (CoroutineScope) -> BaseResp<Shop> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Shop> = repository.getSearchProductsSuspend(keyword, currentPage, pageSize, sortType)
}
