package app.mine.listeners

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 清理用户的缓存。
 *
 * 此函数作为一个挂起函数，在IO调度器上执行清理 Glide 磁盘缓存和数据存储中缓存条目的任务，
 * 完成后重新计算缓存大小。
 */
suspend fun SettingsViewModel.clearCache() {
    // Running on Dispatchers.IO means clearCacheIo sees a non-main looper and clears Glide's disk
    // cache directly before returning.
    try {
        withContext(Dispatchers.IO) {
            clearCacheIo()
        }
        // Launched in viewModelScope, so the recount runs on its own and is not tied to the
        // caller's coroutine.
        viewModelScope.launch { getCacheSize() }
    } catch (e: Exception) {
        e.toString()
    }
}

/**
 * The cache clearing as a coroutine block (the clear-cache confirmation launches it): runs [clearCache].
 */
class ClearCacheCoroutine(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.clearCache()
}
