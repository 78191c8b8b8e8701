/*
 * Sends an address save through the repository dispatcher and publishes the response in
 * updateResult. flagLiveData is true while the request runs. Any caught exception becomes a "请求失败"
 * response.
 */
package app.mine.listeners

import app.data.coroutine.SaveAddressCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.withContext

/**
 * 保存地址
 *
 * 此函数用于保存用户的地址信息，保存请求在仓库的调度器上执行
 * 结果或错误信息通过LiveData更新到界面上
 *
 * @param receiveName 用户名，类型为String
 * @param receivePhone 电话号码，类型为String
 * @param address 地址，类型为String
 */
internal suspend fun AddressViewModel.saveAddress(
    receiveName: String,
    receivePhone: String,
    receiveAdress: String,
    address: String,
    ifDefault: Int,
    buyerUserId: Int?,
    receiveId: Int?,
    updateTime: String,
    createTime: String,
    label: String
) {
    // Both paths reset this flag after the try block, so a caught exception does not leave it on.
    flagLiveData.value = true
    try {
        val result = withContext(repository.dispatcher) {
            // These arguments are in a different order from this function's parameters; each
            // position must match SaveAddressCoroutine's own parameter list.
            SaveAddressCoroutine(
                repository,
                address,
                buyerUserId,
                createTime,
                ifDefault,
                label,
                receiveAdress,
                receiveId,
                receiveName,
                receivePhone,
                updateTime
            )(this)
        }
        // This is set after withContext returns, so the update happens back on the caller's
        // context.
        updateResult.value = result
    } catch (e: Exception) {
        e.toString()
        updateResult.value = BaseResp("请求失败")
    }
    flagLiveData.value = false
}
