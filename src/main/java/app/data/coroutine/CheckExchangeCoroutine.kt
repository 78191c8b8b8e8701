package app.data.coroutine

import com.evlenia.shunjingapp.data.model.req.CheckExchangeReq

class CheckExchangeCoroutine(
    private val repository: JifenRepository,
    private val amount: Int,
    private val pointsCost: Int
) {
    /**
     * Request type is always "points", and pointsCost is passed by name.
     */
    suspend operator fun invoke() = repository.equityApi.checkExchange(CheckExchangeReq("points", amount, pointsCost = pointsCost))
}
