package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import app.net.collectAndAwait

// Reads the cached version string from the settings store; blank values count as absent.
suspend fun SettingsRepository.getVersionSettingCacheSuspend(): String? {
    // prefs may be null here; the safe call then makes cached null too.
    val prefs = this.settingsStore.data.collectAndAwait()
    val cached = prefs?.get(SettingsRepository.SettingsKeys.versionKey)
    return if (cached.isNullOrEmpty()) null else cached
}

class GetVersionSettingCacheSuspend(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? = repository.getVersionSettingCacheSuspend()
}
