/*
 * Empties the Glide disk cache and removes the stored district list from preferences. Called on
 * the main thread, the clearing runs on a new thread that is not awaited; otherwise it runs inline
 * before the preferences edit.
 */
package app.mine.listeners

import android.os.Looper
import app.cache.GlideCacheHelper
import app.data.coroutine.getSpDataStore
import app.tasks.DiskCacheClearTask
import com.evlenia.shunjingapp.ShunjingApplication
import com.bumptech.glide.Glide
import androidx.datastore.preferences.core.edit

/**
 * 清理缓存文件函数
 *
 * 此函数用于清理应用程序的缓存，包括 Glide 磁盘缓存。
 * 它首先获取应用程序的上下文实例，并尝试清理 Glide 的磁盘缓存。
 * 如果当前线程是主线程，则在新线程中执行磁盘缓存的清理；
 * 否则，直接清理 Glide 的磁盘缓存。
 * 此外，函数还从 SP 数据存储中移除缓存的地区列表条目。
 *
 * 注意：此函数是挂起函数，需要在协程中调用。
 */
suspend fun clearCacheIo() {
    // 懒加载单例
    if (GlideCacheHelper.instance == null) {
        GlideCacheHelper.instance = GlideCacheHelper()
    }
    val application = ShunjingApplication.getInstance()
    val instance = GlideCacheHelper.instance!!
    try {
        // Glide's clearDiskCache must not run on the main thread, so that case is handed to a
        // separate thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread(
                DiskCacheClearTask(
                    application
                )
            ).start()
        } else {
            Glide.get(application).clearDiskCache()
        }
    } catch (e: Exception) {
        // Clearing failures are only printed, so the district list is still removed below.
        e.printStackTrace()
    }
    application.getSpDataStore().edit {
        it.removeDistrictList()
    }
}
