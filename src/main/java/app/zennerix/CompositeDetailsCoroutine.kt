package app.zennerix

import app.data.coroutine.CompositeDetailsSuspend
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

internal fun ZennerixViewModel.compositeDetails(page: Int, pageSize: Int) {
    viewModelScope.launch {
        try {
            // page and pageSize go to the request unchanged. Each response replaces compositeData as
            // a whole.
            val result = withContext(repository.dispatcher, CompositeDetailsSuspend(repository, page, pageSize))
            compositeData.value = result
        } catch (e: Exception) {
            compositeData.value = BaseResp("请求失败")
        }
    }
}

/** The block form of [compositeDetails] that Java launches. */
class CompositeDetailsCoroutine(private val vm: ZennerixViewModel, private val page: Int, private val pageSize: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.compositeDetails(page, pageSize)
}
