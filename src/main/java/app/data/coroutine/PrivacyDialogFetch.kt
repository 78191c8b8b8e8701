/*
 * Reads the stored settings once to decide whether to show the privacy dialog; the overload that
 * takes a scope delegates to invoke().
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import app.net.collectAndAwait

class PrivacyDialogFetch(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> Boolean {
    suspend operator fun invoke(): Boolean {
        val prefs = repository.settingsStore.data.collectAndAwait()
        // Null settings or a missing key yield true.
        return prefs?.get(SettingsRepository.SettingsKeys.showPrivacyDialogKey) ?: true
    }

    override suspend fun invoke(scope: CoroutineScope): Boolean = invoke()
}
