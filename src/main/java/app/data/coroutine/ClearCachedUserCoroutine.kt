package app.data.coroutine

import androidx.datastore.preferences.core.edit
import com.evlenia.shunjingapp.data.UserRepository

suspend fun UserRepository.clearCachedUser() {
    // Removes the stored user before clearing the in-memory copy, so both end empty.
    dataStore.edit { p ->
        p.remove(UserRepository.CacheKeys.userKey)
    }

    UserRepository.cachedUser = null
}
