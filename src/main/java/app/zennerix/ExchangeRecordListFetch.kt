/*
 * Loads one page of exchange records on the repository's dispatcher and stores the response in
 * recordListData. The suspend function does the work, and the class wraps it as a launchable
 * coroutine block that ignores the scope it receives.
 */
package app.zennerix

import app.data.coroutine.ExchangeRecordListSuspend
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun exchangeRecordListFetch(
    vm: ZennerixViewModel,
    page: Int,
    pageSize: Int
) {
    try {
        val raw = withContext(
            context = vm.repository.dispatcher,
            block = ExchangeRecordListSuspend(
                repository = vm.repository,
                page = page,
                pageSize = pageSize
            )
        )
        vm.recordListData.value = raw
    } catch (e: Exception) {
        // Any exception, including one from the fetch itself, is turned into a BaseResp holding a
        // fixed failure message.
        vm.recordListData.value = BaseResp("请求失败")
    }
}

/** The block form of [exchangeRecordListFetch] that Java launches. */
class ExchangeRecordListFetch(private val vm: ZennerixViewModel, private val page: Int, private val pageSize: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = exchangeRecordListFetch(vm, page, pageSize)
}
