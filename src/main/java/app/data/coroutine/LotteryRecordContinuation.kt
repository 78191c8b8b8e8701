package app.data.coroutine

import com.evlenia.shunjingapp.data.model.req.ListPageReq

// Fields: 1 (repository), 2 (pageNumber), 3 (pageSize)
class LotteryRecordContinuation(
    private val repository: BoxRepository,
    private val pageNumber: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke(): Any {
        // Page number and size go into ListPageReq; neither can be null here.
        return repository.api.lotteryRecord(ListPageReq(pageNumber, pageSize))
    }
}
