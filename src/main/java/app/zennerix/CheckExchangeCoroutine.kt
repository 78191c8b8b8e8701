package app.zennerix

import app.data.coroutine.CheckExchangeSuspend
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// 判断兑换
class CheckExchangeCoroutine(
    private val vm: ZennerixViewModel,
    private val exchangeType: Int,
    private val exchangeCode: String,
    private val exchangeNumber: String,
    private val exchangeAmount: String
) : suspend (CoroutineScope) -> Unit {
    // The four exchange arguments are passed on unchanged. The Int response lands in
    // levelCountData, not exchangeData.
    override suspend fun invoke(scope: CoroutineScope): Unit = with(vm) {
        try {
            val result = withContext(
                repository.dispatcher,
                CheckExchangeSuspend(
                    repository,
                    exchangeType,
                    exchangeCode,
                    exchangeNumber,
                    exchangeAmount
                )
            )
            levelCountData.value = result
        } catch (e: Exception) {
            e.toString()
            // Any Exception from the request posts a failure response.
            levelCountData.value = BaseResp("请求失败")
        }
    }
}
