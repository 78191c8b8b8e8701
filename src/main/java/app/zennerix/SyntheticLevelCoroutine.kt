/*
 * Runs a synthesis for the given level, holding flagLiveData true while the request is in flight.
 */
package app.zennerix

import app.data.coroutine.EquitySyntheticLevelCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evlenia.shunjingapp.data.model.BaseResp
import androidx.lifecycle.viewModelScope

// 合成
internal fun ZennerixViewModel.syntheticLevel(level: Int) {
    viewModelScope.launch {
        flagLiveData.value = true
        try {
            val result = withContext(repository.dispatcher, EquitySyntheticLevelCoroutine(repository, level))
            exchangeResultData.value = result
            // Only an exact code of "200" counts as success. Each refresh launches its own
            // coroutine without waiting, so flagLiveData turns false before they finish.
            if (result.code == "200") {
                debrisDisplayOnlyUserFragment()
                // 刷新
                loadLevelDisplay()
                loadCompositeDetailsLevelTotal()
            }
        } catch (e: Exception) {
            exchangeResultData.value = BaseResp("请求失败")
        }
        // Reached after both success and a caught failure.
        flagLiveData.value = false
    }
}
