package app.data.coroutine

import com.evlenia.shunjingapp.data.BoxRepository
import com.evlenia.shunjingapp.data.model.req.ListPageReq

class TodayAwardListFetch(
    private val repository: BoxRepository,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * Same paging shape as MyAwardListFetch; page and pageSize reach ListPageReq unchanged.
     */
    suspend operator fun invoke(): BaseResp<List<TodayAwardListResp>> =
        repository.api.getTodayAwardList(ListPageReq(page, pageSize))
}
