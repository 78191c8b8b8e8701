package app.data.coroutine

import com.evlenia.shunjingapp.data.BoxRepository
import com.evlenia.shunjingapp.data.model.req.ListPageReq

class MyAwardListFetch(
    private val repository: BoxRepository,
    private val page: Int,
    private val pageSize: Int
) {
    /**
     * page and pageSize are passed unchecked into ListPageReq; callers choose the numbering base
     * and range.
     */
    suspend operator fun invoke(): BaseResp<List<MyAwardListResp>> =
        repository.api.getMyAwardList(ListPageReq(page, pageSize))
}
