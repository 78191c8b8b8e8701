/*
 * Saves shucangLink into the settings DataStore as a suspend block that accepts a CoroutineScope
 * and returns nothing.
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

class CacheShucangLinkCoroutine(
    private val settings: SettingsRepository,
    private val shucangLink:String
) : suspend (CoroutineScope) -> Unit {
    //将数藏链接写入设置存储
    suspend operator fun invoke() {
        settings.settingsStore.edit {
            // The link is kept under shareLinkKey, so each call overwrites whatever link was
            // stored there before.
            it[SettingsRepository.SettingsKeys.shareLinkKey] =shucangLink
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Unit = invoke()
}
