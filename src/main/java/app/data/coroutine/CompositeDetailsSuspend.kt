/*
 * Loads one page of composite details from the equity api: page number and size go into a
 * ListPageReq and the response is returned unchanged. The wrapper class fixes page and pageSize at
 * construction.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.CompositeDetailsData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.ListPageReq

suspend fun EquityRepository.compositeDetailsSuspend(page: Int, pageSize: Int): BaseResp<CompositeDetailsData> {
    // Both values pass through unchecked, so no range such as a positive page or size is enforced
    // here.
    val req = ListPageReq(page = page, pageSize = pageSize)
    return this.api.compositeDetails(req)
}

class CompositeDetailsSuspend(
    private val repository: EquityRepository,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<CompositeDetailsData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<CompositeDetailsData> = repository.compositeDetailsSuspend(page, pageSize)
}
