/*
 * Refreshes the cached user's three order counts from a fresh getUser response, saves the user
 * back to the cache and publishes it; a code other than "200", a missing cached user or an
 * exception ends the call early.
 */
package app.main

import kotlinx.coroutines.CoroutineScope

suspend fun orderCountCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        try {
            val resp = userRepo.getUser()
            if ("200" != resp.getCode()) return
            val user = userRepo.getCachedUser()
            if (user == null) return
            // When the response carries no data, the cached counts stay as they were.
            resp.data?.let { user.waitPayOrderCount = it.waitPayOrderCount }
            resp.data?.let { user.waitReceiveOrderCount = it.waitReceiveOrderCount }
            resp.data?.let { user.waitSendOrderCount = it.waitSendOrderCount }
            userRepo.cacheUser(user)
            mutableUser.value = user
        } catch (e: Exception) {
            e.toString()
        }
    }
}

class OrderCountCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = orderCountCoroutine(viewModel)
}
