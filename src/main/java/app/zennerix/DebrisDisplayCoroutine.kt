package app.zennerix

import app.data.coroutine.DebrisDisplaySuspend
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// 碎片数量
class DebrisDisplayCoroutine(private val vm: ZennerixViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(vm) {
        try {
            val result = withContext(repository.dispatcher, DebrisDisplaySuspend(repository))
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
