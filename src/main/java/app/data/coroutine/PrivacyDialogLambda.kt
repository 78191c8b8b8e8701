/*
 * Writes whether the privacy dialog should show into the settings DataStore, through a suspend
 * function value whose invoke ignores its scope.
 */
package app.data.coroutine

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

/**
 * Only showPrivacyDialogKey changes, and the other keys in the same DataStore keep their values;
 * the result is the preferences after the write.
 */
suspend fun setShowPrivacyDialog(
    repository: SettingsRepository,
    isShowPrivacyDialog: Boolean
) = repository.dataStore.edit { preferences ->
    preferences[SettingsRepository.SettingsKeys.showPrivacyDialogKey] = isShowPrivacyDialog
}

class PrivacyDialogLambda(
    private val repository: SettingsRepository,
    private val isShowPrivacyDialog: Boolean
) : suspend (CoroutineScope) -> Preferences {
    override suspend fun invoke(scope: CoroutineScope): Preferences = setShowPrivacyDialog(repository, isShowPrivacyDialog)
}
