/*
 * Fetches fragment counts through DebrisDisplaySuspend and writes the one result to both
 * displayData and displayUserData. On any Exception, each of the two gets its own failure
 * BaseResp.
 */
package app.zennerix

import app.data.coroutine.DebrisDisplaySuspend
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// 碎片数量
internal fun ZennerixViewModel.debrisDisplay() {
    viewModelScope.launch {
        try {
            val result = withContext(repository.dispatcher, DebrisDisplaySuspend(repository))
            displayData.value = result
            // Both fields hold the same response object, so observers of either see identical
            // data.
            displayUserData.value = result
        } catch (e: Exception) {
            displayData.value = BaseResp("请求失败")
            displayUserData.value = BaseResp("请求失败")
        }
    }
}

/** The block form of [debrisDisplay] that Java launches. */
class DebrisDisplayCoroutine(private val vm: ZennerixViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.debrisDisplay()
}
