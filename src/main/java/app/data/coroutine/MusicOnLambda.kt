/*
 * Writes the music-on flag into the settings DataStore. MusicOnLambda stores the flag once, and
 * each invoke ignores its scope and writes it again through setMusicOn.
 */
package app.data.coroutine

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

/**
 * edit suspends until the write is done and returns the preferences as they are after it.
 */
suspend fun setMusicOn(repository: SettingsRepository, isMusicOn: Boolean) =
    repository.dataStore.edit { preferences ->
        preferences[SettingsRepository.SettingsKeys.musicOnKey] = isMusicOn
    }

class MusicOnLambda(
    private val repository: SettingsRepository,
    private val isMusicOn: Boolean
) : suspend (CoroutineScope) -> Preferences {
    override suspend fun invoke(scope: CoroutineScope): Preferences = setMusicOn(repository, isMusicOn)
}
