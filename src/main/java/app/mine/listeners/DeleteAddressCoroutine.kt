package app.mine.listeners

import app.data.coroutine.AddressDeleteCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 删除地址
 *
 * 此函数用于通过协程删除指定的地址信息，删除请求在仓库的调度器上执行，
 * 结果或失败信息写入 saveResult
 *
 * @param addressId 地址ID，类型为Int，用于指定要删除的地址
 */
internal suspend fun AddressViewModel.deleteAddress(addressId: Int) {
    // The flag is set before the request and cleared after it on both the success and failure
    // paths, because the catch does not rethrow.
    flagLiveData.value = true
    try {
        val result = withContext(repository.dispatcher) {
            AddressDeleteCoroutine(repository, addressId)(this)
        }
        saveResult.value = result
    } catch (e: Exception) {
        e.toString()
        // On failure the UI still gets a BaseResp carrying a message instead of no update.
        saveResult.value = BaseResp("请求失败")
    }
    flagLiveData.value = false
}

/**
 * The address delete as a coroutine block (the delete confirmation launches it): runs [deleteAddress] for
 * the address id.
 */
class DeleteAddressCoroutine(private val viewModel: AddressViewModel, private val addressId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteAddress(addressId)
}
