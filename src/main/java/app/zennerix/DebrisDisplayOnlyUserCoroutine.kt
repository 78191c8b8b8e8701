package app.zennerix

import app.data.coroutine.DebrisDisplaySuspend
import app.loader.launch
import app.loader.withDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp
import util.viewModelScope

// 碎片数量 用来刷新使用
internal fun ZennerixViewModel.debrisDisplayOnlyUserFragment() {
    viewModelScope.launch {
        try {
            val result = withDispatcher(repository.dispatcher, DebrisDisplaySuspend(repository, null))
            // Only displayUserData is updated. displayData keeps its last value.
            displayUserData.value = result
        } catch (e: Exception) {
            e.toString()
            displayUserData.value = BaseResp("请求失败")
        }
    }
}
