package app.zennerix

import app.data.coroutine.CheckExchangeSuspend
import app.loader.launch
import app.loader.withDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp
import util.viewModelScope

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
                    null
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
