/*
 * Fetches goods details for a goods number and SKU on the repository's dispatcher and stores the
 * result, or a failure BaseResp, in goodsData. The class wraps the fetch as a coroutine block for
 * Java to launch.
 */
package app.zennerix

import app.data.coroutine.GoodDetailsLambda
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun goodDetailsFetch(
    vm: ZennerixViewModel,
    goodsNo: String,
    sku: String
) {
    vm.flagLiveData.value = true
    try {
        val raw = withContext(
            context = vm.repository.dispatcher,
            block = GoodDetailsLambda(
                repository = vm.repository,
                goodsNo = goodsNo,
                sku = sku
            )
        )
        vm.goodsData.value = raw
    } catch (e: Exception) {
        vm.goodsData.value = BaseResp("请求失败")
    }
    // This runs after both the success path and the catch, so the flag set at the start is cleared
    // either way.
    vm.flagLiveData.value = false
}

/** The block form of [goodDetailsFetch] that Java launches. */
class GoodDetailsFetch(private val vm: ZennerixViewModel, private val goodsNo: String, private val sku: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = goodDetailsFetch(vm, goodsNo, sku)
}
