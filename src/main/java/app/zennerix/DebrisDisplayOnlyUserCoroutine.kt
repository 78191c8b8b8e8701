/*
 * Refreshes only displayUserData from DebrisDisplaySuspend, leaving displayData at its last value.
 * It serves refresh paths that must not retrigger observers of displayData.
 */
package app.zennerix

import app.data.coroutine.DebrisDisplaySuspend
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

// 碎片数量 用来刷新使用
internal fun ZennerixViewModel.debrisDisplayOnlyUserFragment() {
    viewModelScope.launch {
        try {
            val result = withContext(repository.dispatcher, DebrisDisplaySuspend(repository))
            // Unlike debrisDisplay, displayData is not touched here.
            displayUserData.value = result
        } catch (e: Exception) {
            displayUserData.value = BaseResp("请求失败")
        }
    }
}

/** The block form of [debrisDisplayOnlyUserFragment] (SyntheticFragmentFetch launches it). */
class DebrisDisplayOnlyUserCoroutine(private val vm: ZennerixViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.debrisDisplayOnlyUserFragment()
}
