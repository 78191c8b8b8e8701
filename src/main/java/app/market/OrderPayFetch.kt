package app.market

import app.data.coroutine.OrderPayUrlCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The launch block of the pay button: asks the server for the pay data of orderId (payType 5 is
 * Alipay, 6 WeChat) and posts it where the web screen pays with it, createPaymentLiveData for
 * Alipay and paymentLiveData for WeChat. A failed request posts BaseResp("请求失败").
 */
class OrderPayFetch(
    private val viewModel: MarketViewModel,
    private val orderId: Int,
    private val payType: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = if (payType == 5) viewModel.createPaymentLiveData else viewModel.paymentLiveData
        viewModel.flagLiveData.value = true
        try {
            target.value = withContext(
                viewModel.repository.dispatcher,
                OrderPayUrlCoroutine(viewModel.repository, orderId, payType)
            )
        } catch (e: Exception) {
            target.value = BaseResp("请求失败")
        }
        viewModel.flagLiveData.value = false
    }
}
