/*
 * Creates an order through the view model's repository while flagLiveData is true, publishes the
 * response according to payType, then clears both results and lowers the flag.
 */
package app.award

import com.evlenia.shunjingapp.data.model.BaseResp

class CreateOrderContinuation(private val viewModel: BoxViewModel, private val configId: Int, private val payType: Int) {
    suspend operator fun invoke() {
        viewModel.flagLiveData.value = true
        try {
            val result = viewModel.repository.createOrder(configId, payType)
            // A payType of 1 goes to shareConfigResult, and any other value, such as 2, goes to
            // orderResult.
            if (payType == 1) {
                viewModel.shareConfigResult.value = result
            } else {
                viewModel.orderResult.value = result
            }
        } catch (e: Exception) {
            viewModel.shareConfigResult.value = BaseResp("\u8bf7\u6c42\u5931\u8d25")
        }
        // Both results are cleared on every path, success or failure, so each response is held
        // only during this call.
        viewModel.shareConfigResult.value = null
        viewModel.orderResult.value = null
        viewModel.flagLiveData.value = false
    }
}
