package app.data.coroutine

import app.net.collectAndAwait
import com.evlenia.shunjingapp.data.SettingsRepository

class PrivacyDialogFetch(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(): Boolean {
        val prefs = repository.settingsStore.data.collectAndAwait()
        // Null prefs or a never-written key both yield true; only a stored false returns false.
        return prefs?.get(SettingsRepository.SettingsKeys.showPrivacyDialogKey) ?: true
    }
}
