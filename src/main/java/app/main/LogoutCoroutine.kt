/*
 * Logs the user out: it sets flagLiveData, asks the server to log out, then clears the cached
 * user, with both calls on the user repository's dispatcher, and finally nulls the user and clears
 * the flag.
 */
package app.main

import app.data.coroutine.ClearCachedUserCoroutine
import app.data.coroutine.UserLogoutCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun logoutCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        flagLiveData.value = true
        // A failing server logout is caught here, so the local cache is still cleared afterwards.
        try {
            withContext(userRepo.dispatcher) {
                UserLogoutCoroutine(userRepo)
                    .invoke(this)
            }
        } catch (e: Exception) {
            e.toString()
        }
        withContext(userRepo.dispatcher) {
            ClearCachedUserCoroutine(userRepo)
                .invoke(this)
        }
        mutableUser.value = null
        flagLiveData.value = false
    }
}

class LogoutCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = logoutCoroutine(viewModel)
}
