/*
 * Removes the district list key from a preferences edit; a missing key leaves everything
 * unchanged.
 */
package app.mine.listeners

import androidx.datastore.preferences.core.MutablePreferences
import app.data.coroutine.DistrictRepository

/**
 * 清除缓存条目
 *
 * 此函数用于从给定的MutablePreferences中移除缓存的地区列表
 */
internal fun MutablePreferences.removeDistrictList() {
    remove(DistrictRepository.districtList)
}
