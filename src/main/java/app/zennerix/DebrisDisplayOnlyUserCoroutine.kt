package app.zennerix

import app.data.coroutine.DebrisDisplaySuspend
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// 碎片数量 用来刷新使用
class DebrisDisplayOnlyUserCoroutine(private val vm: ZennerixViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(vm) {
        try {
            val result = withContext(repository.dispatcher, DebrisDisplaySuspend(repository))
            // Only displayUserData is updated. displayData keeps its last value.
            displayUserData.value = result
        } catch (e: Exception) {
            e.toString()
            displayUserData.value = BaseResp("请求失败")
        }
    }
}
