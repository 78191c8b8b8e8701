package app.mine.listeners

import android.util.Log
import app.cache.GlideCacheHelper
import app.data.coroutine.DistrictRepository
import app.data.coroutine.getSpDataStore
import com.evlenia.shunjingapp.ShunjingApplication
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.firstOrNull

/**
 * 计算应用的缓存大小。
 *
 * 此函数会计算 Glide 磁盘缓存和数据存储中缓存的地区列表的总大小，
 * 并根据计算结果返回一个格式化的字符串，表示缓存大小。
 * 如果计算结果小于 1KB，则返回空字符串。
 *
 * 注意：此函数是一个挂起函数，需要在协程中调用。
 */
internal suspend fun calculateCacheSize(): String {
    val totalSize = ShunjingApplication.getInstance()
    val cacheDir = totalSize.cacheDir
    val glideCacheDir = if (cacheDir == null) {
        Log.isLoggable("Glide", Log.ERROR)
        null
    } else {
        val result = File(cacheDir, "image_manager_disk_cache")
        // Creates the Glide folder if it is absent; if it cannot be created, null is passed on.
        if (result.isDirectory || result.mkdirs()) {
            result
        } else {
            null
        }
    }
    val glideCacheSize: Long = GlideCacheHelper.getFolderSize(glideCacheDir)
    val prefs = totalSize.getSpDataStore().data.firstOrNull()
    val cacheList = prefs?.get(DistrictRepository.districtList)
    val customCacheSize =
        (cacheList?.toByteArray(Charsets.UTF_8)?.size ?: 0).toLong()
    val size = (glideCacheSize + customCacheSize)
    val byteSize = size / 1024.0
    // Each step divides by 1024. For example, 2048 bytes gives 2.0 here and returns "2KB", and a
    // total under 1024 bytes returns "".
    if (byteSize < 1) {
        return ""
    }
    val kbSize = byteSize / 1024.0
    if (kbSize < 1) {
        return BigDecimal(byteSize.toString()).setScale(0, RoundingMode.HALF_UP)
            .toPlainString() + "KB"
    }
    val mbSize = kbSize / 1024.0
    if (mbSize < 1) {
        return BigDecimal(kbSize.toString()).setScale(0, RoundingMode.HALF_UP)
            .toPlainString() + "MB"
    }
    val teraBytes = mbSize / 1024.0
    if (teraBytes < 1) {
        return BigDecimal(mbSize.toString()).setScale(0, RoundingMode.HALF_UP)
            .toPlainString() + "GB"
    }
    return BigDecimal(teraBytes).setScale(
        0,
        RoundingMode.HALF_UP
    )
        .toPlainString() + "TB"
}
