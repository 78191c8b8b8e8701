package app.market

import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of a search: asks for page of pageSize products matching key.
 */
class SearchProductsFetch(
    private val viewModel: MarketViewModel,
    private val page: Int,
    private val pageSize: Int,
    private val key: String,
    private val orderBy: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getSearchProducts(page, pageSize, key, orderBy)
}
