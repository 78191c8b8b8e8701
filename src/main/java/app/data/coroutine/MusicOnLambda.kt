package app.data.coroutine

import androidx.datastore.preferences.core.edit
import com.evlenia.shunjingapp.data.SettingsRepository

/**
 * DataStore edit saves atomically and returns the updated Preferences once stored.
 */
suspend fun dataStoreMusicOnLambda(repository: SettingsRepository, isMusicOn: Boolean) =
    repository.dataStore.edit { preferences ->
        preferences[SettingsRepository.PreferencesKeys.MUSIC_ON] = isMusicOn
    }
