/*
 * Clears the cached user from the preferences DataStore, then from UserRepository's in-memory
 * copy.
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import androidx.datastore.preferences.core.edit

suspend fun UserRepository.clearCachedUser() {
    dataStore.edit { p ->
        p.remove(UserRepository.CacheKeys.userKey)
    }

    // Runs only after the edit has finished, so a failing write throws first and leaves this copy
    // set.
    UserRepository.cachedUser = null
}

class ClearCachedUserCoroutine(
    private val repository: UserRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = repository.clearCachedUser()
}
