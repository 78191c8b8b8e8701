package app.data.coroutine

import androidx.datastore.preferences.core.edit
import com.evlenia.shunjingapp.data.SettingsRepository

/**
 * Passing false stores false under the key rather than removing it.
 */
suspend fun dataStorePrivacyDialogLambda(
    repository: SettingsRepository,
    isShowPrivacyDialog: Boolean
) = repository.dataStore.edit { preferences ->
    preferences[SettingsRepository.PreferencesKeys.SHOW_PRIVACY_DIALOG] = isShowPrivacyDialog
}
