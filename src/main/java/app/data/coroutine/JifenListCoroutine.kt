/*
 * Requests one page of the jifenList goods list through commonApi rather than api, as a suspend
 * block that accepts a CoroutineScope.
 */
package app.data.coroutine

import app.data.coroutine.AccountRepository as JifenRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.GoodsPage
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.GoodListReq

/**
 * pageNo and pageSize go into GoodListReq by position, followed by the fixed string "INTEGRAL", so
 * every call asks for that one list type and only the paging varies.
 */
class JifenListCoroutine(
    private val repository: JifenRepository,
    private val pageNo: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> BaseResp<GoodsPage> {
    //积分池列表
    suspend operator fun invoke() =
        repository.commonApi.jifenList(GoodListReq(pageNo, pageSize, "INTEGRAL"))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<GoodsPage> = invoke()
}
