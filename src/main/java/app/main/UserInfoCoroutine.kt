/*
 * Fetches user info on the user repository's dispatcher, copies credit, fragmentTotal and
 * levelQuantity into the cached user, re-caches it and publishes it. A code other than "200" or no
 * cached user ends the call without changes.
 */
package app.main

import app.data.coroutine.GetUserInfoCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun userInfoCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        try {
            val resp = withContext(userRepo.dispatcher) {
                GetUserInfoCoroutine(userRepo)
                    .invoke(this)
            }
            if ("200" != resp.getCode()) return
            val cachedUser = userRepo.getCachedUser()
            if (cachedUser == null) return
            // Each field is copied only when the response has data.
            resp.data?.let { cachedUser.credit = it.credit }
            resp.data?.let { cachedUser.fragmentTotal = it.fragmentTotal }
            resp.data?.let { cachedUser.levelQuantity = it.levelQuantity }
            userRepo.cacheUser(cachedUser)
            mutableUser.value = cachedUser
        } catch (e: Exception) {
            e.toString()
        }
    }
}

class UserInfoCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = userInfoCoroutine(viewModel)
}
