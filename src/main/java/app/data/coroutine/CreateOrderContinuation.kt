package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.CreateOrderReq

class CreateOrderContinuation(
    private val repository: CartRepository,
    private val goodsId: Int,
    private val payType: Int
) : suspend (CoroutineScope) -> BaseResp<Map<String, String>> {
    /**
     * Sends goodsId and payType (the pay type: 1 WeChat, 2 Alipay) in one CreateOrderReq.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Map<String, String>> {
        return repository.api.createOrder(CreateOrderReq(goodsId, payType))
    }
}
