package app.mine.listeners

import app.data.coroutine.AddressGetAllCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 获取所有地址列表
 *
 * 该函数是一个挂起函数，在仓库的调度器上获取地址列表，并根据请求结果更新地址列表或错误信息
 */
internal suspend fun AddressViewModel.getAllAddresses(page: Int, size: Int) {
    try {
        val result = withContext(repository.dispatcher) {
            AddressGetAllCoroutine(repository, page, size)(this)
        }
        // Written after withContext returns, so the assignment runs on the caller's dispatcher.
        addressListResult.value = result
    } catch (e: Exception) {
        e.toString()
        // On failure observers receive a BaseResp with a message, so the list screen always gets a
        // result.
        addressListResult.value = BaseResp("请求失败")
    }
}

/**
 * The address list load as a coroutine block (AddressViewModel.loadAddresses launches it): runs
 * [getAllAddresses] for the given page and page size.
 */
class LoadAddressListCoroutine(private val viewModel: AddressViewModel, private val page: Int, private val size: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getAllAddresses(page, size)
}
