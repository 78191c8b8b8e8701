package app.data.coroutine

import com.evlenia.shunjingapp.data.model.req.CreateOrderReq

// Fields: 1 (repository), 2 (goodsId), 3 (quantity)
class CreateOrderContinuation(
    private val repository: BoxRepository,
    private val goodsId: Int,
    private val quantity: Int
) {
    /**
     * Sends goodsId and quantity in one CreateOrderReq; the result is untyped.
     */
    suspend operator fun invoke(): Any {
        return repository.api.createOrder(CreateOrderReq(goodsId, quantity))
    }
}
