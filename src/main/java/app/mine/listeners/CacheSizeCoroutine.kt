package app.mine.listeners

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取缓存大小。
 *
 * 此函数是一个挂起函数，用于在 IO 调度器上计算缓存的大小，并更新到 cacheSize 中。
 */
suspend fun SettingsViewModel.getCacheSize() {
    try {
        // Assigned after withContext returns, so cacheSize is written on the caller's dispatcher.
        // On failure it keeps its previous value.
        val result = withContext(Dispatchers.IO) {
            calculateCacheSize()
        }
        cacheSize.value = result
    } catch (e: Exception) {
        e.toString()
    }
}

/**
 * The cache size count as a coroutine block (SettingsFragment launches it): runs [getCacheSize].
 */
class CacheSizeCoroutine(private val viewModel: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getCacheSize()
}
