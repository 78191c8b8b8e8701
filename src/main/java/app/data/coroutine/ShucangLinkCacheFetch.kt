/*
 * Reads the link cached under shucangLinkKey from settings; the overload that takes a scope
 * delegates to invoke().
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import app.net.collectAndAwait

class ShucangLinkCacheFetch(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> String {
    suspend operator fun invoke(): String {
        val prefs = repository.settingsStore.data.collectAndAwait()
        // Null settings, a missing key or an empty value all fall back to the fixed default below.
        val cached = prefs?.get(SettingsRepository.SettingsKeys.shucangLinkKey)?.takeIf { it.isNotEmpty() }
        return cached ?: "https://link.example/index.html#/meta"
    }

    override suspend fun invoke(scope: CoroutineScope): String = invoke()
}
