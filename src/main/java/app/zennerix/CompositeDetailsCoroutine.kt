package app.zennerix

import app.data.coroutine.CompositeDetailsSuspend
import app.loader.launch
import app.loader.withDispatcher
import com.evlenia.shunjingapp.data.model.BaseResp
import util.viewModelScope

internal fun ZennerixViewModel.compositeDetails(level: Int, total: Int) {
    viewModelScope.launch {
        try {
            // level and total go to the request unchanged. Each response replaces compositeData as
            // a whole.
            val result = withDispatcher(repository.dispatcher, CompositeDetailsSuspend(repository, level, total, null))
            compositeData.value = result
        } catch (e: Exception) {
            e.toString()
            compositeData.value = BaseResp("请求失败")
        }
    }
}
