/*
 * Runs SyntheticFragmentLambda for a product id on the repository's dispatcher and stores the
 * response, or a failure BaseResp, in exchangeData. flagLiveData stays true while the request
 * runs.
 */
package app.zennerix

import androidx.lifecycle.viewModelScope
import app.data.coroutine.SyntheticFragmentLambda
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun syntheticFragmentFetch(
    vm: ZennerixViewModel,
    productId: Int
) {
    vm.flagLiveData.value = true
    try {
        val raw = withContext(
            context = vm.repository.dispatcher,
            block = SyntheticFragmentLambda(
                repository = vm.repository,
                fragmentId = productId
            )
        )
        vm.exchangeData.value = raw
        // On success, refresh the dependent data
        if (raw.code == "200") {
            // This is launched separately in viewModelScope and not awaited, so loadLevelDisplay
            // starts without waiting for it.
            vm.viewModelScope.launch(block = DebrisDisplayOnlyUserCoroutine(vm))
            vm.loadLevelDisplay()
        }
    } catch (e: Exception) {
        vm.exchangeData.value = BaseResp("请求失败")
    }
    vm.flagLiveData.value = false
}
