/*
 * Sends a CheckExchangeReq for amount, with pointsCost as its integral, to the equity API and
 * returns the Int result; unlike the other wrappers here it has no no-argument invoke().
 */
package app.data.coroutine

import app.data.coroutine.AccountRepository as JifenRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.CheckExchangeReq

class CheckExchangeCoroutine(
    private val repository: JifenRepository,
    private val amount: Int,
    private val pointsCost: Int
) : suspend (CoroutineScope) -> BaseResp<Int> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Int> = repository.equityApi.checkExchange(CheckExchangeReq("points", amount, integral = pointsCost))
}
