/*
 * Adds the byte size of the Glide disk cache folder to the UTF-8 byte length of the stored
 * district list. It then formats the total as a whole number of KB, MB, GB or TB, stepping by
 * 1024. The calculation reads the preferences flow only once.
 */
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
    val application = ShunjingApplication.getInstance()
    val cacheDir = application.cacheDir
    val glideCacheDir = if (cacheDir == null) {
        Log.isLoggable("Glide", Log.ERROR)
        null
    } else {
        val glideDir = File(cacheDir, "image_manager_disk_cache")
        // A missing folder is created here; if creation fails, null is passed on in place of the
        // folder.
        if (glideDir.isDirectory || glideDir.mkdirs()) {
            glideDir
        } else {
            null
        }
    }
    val glideCacheSize: Long = GlideCacheHelper.getFolderSize(glideCacheDir)
    // Only the first emitted snapshot is read; an empty flow gives null, and the district list
    // then counts as zero bytes.
    val prefs = application.getSpDataStore().data.firstOrNull()
    val storedDistricts = prefs?.get(DistrictRepository.districtList)
    val districtListSize =
        (storedDistricts?.toByteArray(Charsets.UTF_8)?.size ?: 0).toLong()
    val totalSize = (glideCacheSize + districtListSize)
    val kiloBytes = totalSize / 1024.0
    // Totals under 1024 bytes give an empty string instead of "0KB".
    if (kiloBytes < 1) {
        return ""
    }
    val megaBytes = kiloBytes / 1024.0
    if (megaBytes < 1) {
        // Going through toString rounds the printed decimal, so 1536 bytes (1.5 KB) becomes "2KB".
        return BigDecimal(kiloBytes.toString()).setScale(0, RoundingMode.HALF_UP)
            .toPlainString() + "KB"
    }
    val gigaBytes = megaBytes / 1024.0
    // For example, 1,572,864 bytes is 1536 KB, which is 1.5 MB, so this returns "2MB".
    if (gigaBytes < 1) {
        return BigDecimal(megaBytes.toString()).setScale(0, RoundingMode.HALF_UP)
            .toPlainString() + "MB"
    }
    val teraBytes = gigaBytes / 1024.0
    if (teraBytes < 1) {
        return BigDecimal(gigaBytes.toString()).setScale(0, RoundingMode.HALF_UP)
            .toPlainString() + "GB"
    }
    return BigDecimal(teraBytes).setScale(
        0,
        RoundingMode.HALF_UP
    )
        .toPlainString() + "TB"
}
