package app.data.coroutine

import com.evlenia.shunjingapp.data.model.req.GoodListReq

/**
 * Page size is caller-chosen; the request type is always fixed to "INTEGRAL".
 */
class JifenListCoroutine(
    private val repository: JifenRepository,
    private val pageNo: Int,
    private val pageSize: Int
) {
    //积分池列表
    suspend operator fun invoke() =
        repository.commonApi.jifenList(GoodListReq(pageNo, pageSize, "INTEGRAL"))
}
