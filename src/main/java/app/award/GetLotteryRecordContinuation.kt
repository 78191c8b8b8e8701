/*
 * Loads one page of lottery records into lotteryRecordResult, passing page and pageSize through
 * unchanged and leaving flagLiveData alone.
 */
package app.award

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class GetLotteryRecordContinuation(private val viewModel: BoxViewModel, private val page: Int, private val pageSize: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * As a coroutine block the scope goes unused, and the call only runs invoke().
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val result = viewModel.repository.getLotteryRecord(page, pageSize)
            viewModel.lotteryRecordResult.value = result
        } catch (e: Exception) {
            viewModel.lotteryRecordResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
    }
}
