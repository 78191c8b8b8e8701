package app.zennerix

import app.data.coroutine.DebrisDisplaySuspend
import app.loader.launch
import app.loader.withDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp
import util.viewModelScope

// 碎片数量
internal fun ZennerixViewModel.debrisDisplay() {
    viewModelScope.launch {
        try {
            val result = withDispatcher(repository.dispatcher, DebrisDisplaySuspend(repository, null))
            // One response feeds both LiveData. On failure both get the same error response.
            displayData.value = result
            displayUserData.value = result
        } catch (e: Exception) {
            e.toString()
            displayData.value = BaseResp("请求失败")
            displayUserData.value = BaseResp("请求失败")
        }
    }
}
