/*
 * Reads the music-on flag from the settings DataStore, with true as the default; both invoke forms
 * give the same result.
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import app.net.collectAndAwait

class MusicOnContinuation(private val repository: SettingsRepository) : suspend (CoroutineScope) -> Boolean {
    suspend operator fun invoke(): Boolean {
        val prefs = repository.settingsStore.data.collectAndAwait()
        // Gives true when no preferences came back or the key was never written.
        return prefs?.get(SettingsRepository.SettingsKeys.musicOnKey) ?: true
    }

    override suspend fun invoke(scope: CoroutineScope): Boolean = invoke()
}
