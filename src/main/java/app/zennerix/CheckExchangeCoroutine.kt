package app.zennerix

import app.data.coroutine.CheckExchangeSuspend
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext as withDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// 判断兑换
internal fun ZennerixViewModel.checkExchange(
    exchangeType: Int,
    exchangeCode: String,
    exchangeNumber: String,
    exchangeAmount: String
) {
    // The four exchange arguments are passed on unchanged. The Int response lands in
    // levelCountData, not exchangeData.
    viewModelScope.launch {
        try {
            val result = withDispatcher(
                repository.dispatcher,
                CheckExchangeSuspend(
                    repository,
                    exchangeType,
                    exchangeCode,
                    exchangeNumber,
                    exchangeAmount,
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

/** The block form of [checkExchange] that Java launches. */
class CheckExchangeCoroutine(private val vm: ZennerixViewModel, private val type: Int, private val code: String, private val number: String, private val amount: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.checkExchange(type, code, number, amount)
}
