/*
 * Stores a banner JSON string in the settings DataStore, packaged as a suspend block that can be
 * handed a CoroutineScope.
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

class CacheScrollBannerCoroutine(
    private val settings: SettingsRepository,
    private val bannerJson: String
) : suspend (CoroutineScope) -> Unit {
    //将滚动横幅数据写入设置存储
    suspend operator fun invoke() {
        // edit runs the change as one transaction and suspends until it is stored, replacing any
        // earlier value under the key.
        settings.settingsStore.edit {
            it[SettingsRepository.SettingsKeys.scrollBannerKey] = bannerJson
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()
}
