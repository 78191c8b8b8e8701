package app.data.coroutine

import app.net.collectAndAwait
import com.evlenia.shunjingapp.data.SettingsRepository

class ShucangLinkCacheFetch(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(): String {
        val prefs = repository.settingsStore.data.collectAndAwait()
        // Null prefs, a missing key, or an empty stored link all fall back to the built-in default
        // link.
        val cached = prefs?.get(SettingsRepository.SettingsKeys.shucangLinkKey)?.takeIf { it.isNotEmpty() }
        return cached ?: "https://link.example/index.html#/meta"
    }
}
