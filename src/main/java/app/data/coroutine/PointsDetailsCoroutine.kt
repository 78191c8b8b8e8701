package app.data.coroutine

import com.evlenia.shunjingapp.data.model.req.ListPageReq

/**
 * Uses repository.api, unlike JifenListCoroutine, which uses repository.commonApi.
 */
class PointsDetailsCoroutine(
    private val repository: JifenRepository,
    private val pageNo: Int,
    private val pageSize: Int
) {
    //积分详情列表
    suspend operator fun invoke() =
        repository.api.pointsDetailsList(ListPageReq(pageNo = pageNo, pageSize = pageSize))
}
