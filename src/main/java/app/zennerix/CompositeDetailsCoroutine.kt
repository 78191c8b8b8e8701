package app.zennerix

import app.data.coroutine.CompositeDetailsSuspend
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext as withDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

internal fun ZennerixViewModel.compositeDetails(level: Int, total: Int) {
    viewModelScope.launch {
        try {
            // level and total go to the request unchanged. Each response replaces compositeData as
            // a whole.
            val result = withDispatcher(repository.dispatcher, CompositeDetailsSuspend(repository, level, total))
            compositeData.value = result
        } catch (e: Exception) {
            e.toString()
            compositeData.value = BaseResp("请求失败")
        }
    }
}

/** The block form of [compositeDetails] that Java launches. */
class CompositeDetailsCoroutine(private val vm: ZennerixViewModel, private val level: Int, private val total: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.compositeDetails(level, total)
}
