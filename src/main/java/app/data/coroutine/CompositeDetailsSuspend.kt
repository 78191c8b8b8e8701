package app.data.coroutine

import com.evlenia.shunjingapp.data.EquityRepository
import com.evlenia.shunjingapp.data.model.req.ListPageReq

suspend fun EquityRepository.compositeDetailsSuspend(page: Int, pageSize: Int): ListPageDto<AssetsRecordsItemDto> {
    // Page and pageSize are forwarded unchanged; no bounds are checked here.
    val req = ListPageReq(page = page, pageSize = pageSize)
    return this.api.compositeDetails(req)
}
