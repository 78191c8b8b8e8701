/*
 * Performs an Alipay checkout for a LotteryBuyDialog. The blocking SDK call runs on
 * Dispatchers.IO, and its result map is read back in the caller's context to toast and maybe
 * dismiss. The success refresh is launched in the view model's scope, so dismissing the dialog
 * does not cancel it.
 */
package app.award

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.zj.hrsj.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs the Alipay payment: on success it starts [PayResultRefresh] and closes the dialog, otherwise it shows Alipay's message. */
class AliPayCaller(
    private val fragment: LotteryBuyDialog,
    private val orderInfo: String,
) : suspend (CoroutineScope) -> Unit {
    private class PayResultLoader(
        private val fragment: LotteryBuyDialog,
        private val orderInfo: String,
    ) {


        /**
         * The true argument asks the SDK to show its own loading indicator while the payment runs.
         */
        operator fun invoke(): Map<String, String> = PayTask(this.fragment.requireActivity()).payV2(this.orderInfo, true)
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // payV2 blocks, so it runs off the main thread
        val resultMap = withContext(Dispatchers.IO) {
            PayResultLoader(fragment, orderInfo).invoke()
        }
        // Only a resultStatus of exactly "9000" counts as success; any other or missing status
        // shows memo instead.
        if (resultMap["resultStatus"] == "9000") {
            val fragment = this.fragment
            val scope = fragment.viewModel.viewModelScope
            scope.launch {
                PayResultRefresh(fragment.viewModel).invoke()
            }
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.pay_success), Toast.LENGTH_SHORT).show()
            this.fragment.dismiss()
        } else {
            Toast.makeText(this.fragment.requireContext(), resultMap["memo"], Toast.LENGTH_SHORT).show()
        }
    }
}
