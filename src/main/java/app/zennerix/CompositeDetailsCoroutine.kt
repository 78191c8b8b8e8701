package app.zennerix

import app.data.coroutine.CompositeDetailsSuspend
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CompositeDetailsCoroutine(private val vm: ZennerixViewModel, private val level: Int, private val total: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(vm) {
        try {
            // level and total go to the request unchanged. Each response replaces compositeData as
            // a whole.
            val result = withContext(repository.dispatcher, CompositeDetailsSuspend(repository, level, total))
            compositeData.value = result
        } catch (e: Exception) {
            e.toString()
            compositeData.value = BaseResp("请求失败")
        }
    }
}
