/*
 * Fetches one page of the points details list through api, as a suspend block that accepts a
 * CoroutineScope and returns BaseResp of PointsDetailsData.
 */
package app.data.coroutine

import app.data.coroutine.AccountRepository as JifenRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.PointsDetailsData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.ListPageReq

/**
 * pageNo becomes pageNum in ListPageReq and both values pass through unchecked, so pageNo 2 with
 * pageSize 20 asks for pageNum 2 of size 20.
 */
class PointsDetailsCoroutine(
    private val repository: JifenRepository,
    private val pageNo: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<PointsDetailsData> {
    //积分详情列表
    suspend operator fun invoke() =
        repository.api.pointsDetailsList(ListPageReq(pageNum = pageNo, pageSize = pageSize))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<PointsDetailsData> = invoke()
}
