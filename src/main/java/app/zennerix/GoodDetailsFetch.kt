package app.zennerix

import app.data.coroutine.GoodDetailsLambda
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.withContext

suspend fun goodDetailsFetch(
    vm: ZennerixViewModel,
    goodType: String,
    goodDays: String
) {
    // The busy flag is cleared after both success and failure, because the catch block handles the
    // exception and does not rethrow it.
    vm.flagLiveData.value = true
    try {
        val raw = withContext(
            context = vm.repository.dispatcher,
            block = GoodDetailsLambda(
                rep = vm.repository,
                goodType = goodType,
                goodDays = goodDays
            )
        )
        vm.goodsLive.value = raw
    } catch (e: Exception) {
        e.toString()
        vm.goodsLive.value = BaseResp("请求失败")
    }
    vm.flagLiveData.value = false
}
