/*
 * Writes a version string into the settings DataStore; the CoroutineScope form only delegates to
 * the no-argument invoke.
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

class CacheVersionSettingContinuation(
    private val repository: SettingsRepository,
    private val version: String
) : suspend (CoroutineScope) -> Preferences {
    suspend operator fun invoke(): Preferences {
        // DataStore's edit applies the change as one transaction and returns the Preferences as
        // they stand after the write.
        return repository.settingsStore.edit {
            it[SettingsRepository.SettingsKeys.versionKey] = version
        }
    }

    override suspend fun invoke(scope: CoroutineScope): Preferences = invoke()
}
