/*
 * Loads one page of the award list into awardRecordResult, passing page and pageSize straight to
 * the repository.
 */
package app.award

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class GetMyAwardListContinuation(private val viewModel: BoxViewModel, private val page: Int, private val pageSize: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val result = viewModel.repository.getMyAwardList(page, pageSize)
            viewModel.awardRecordResult.value = result
        } catch (e: Exception) {
            // On any exception, awardRecordResult gets a response with only a fixed message, which
            // replaces any earlier page.
            viewModel.awardRecordResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
    }
}
