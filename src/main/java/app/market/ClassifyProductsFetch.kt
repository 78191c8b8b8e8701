package app.market

import kotlinx.coroutines.CoroutineScope

/**
 * The launch block of a category page: asks for page of pageSize products of classifyId (null for
 * every category) in the given sort.
 */
class ClassifyProductsFetch(
    private val viewModel: MarketViewModel,
    private val page: Int,
    private val pageSize: Int,
    private val classifyId: Int?,
    private val orderBy: Int,
    private val minPrice: Int?,
    private val maxPrice: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.getClaasifyProducts(page, pageSize, classifyId, orderBy, minPrice, maxPrice)
}
