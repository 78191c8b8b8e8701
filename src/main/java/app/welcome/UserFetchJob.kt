/*
 * Loads the cached user on the caller's own context, with no dispatcher switch, and publishes null
 * if the lookup throws.
 */
package app.welcome

import kotlinx.coroutines.CoroutineScope

suspend fun userFetchJob(viewModel: WelcomeViewModel) {
  try {
    viewModel.user.value = viewModel.userRepository.getCachedUser()
  } catch (e: Exception) {
    e.toString()
    viewModel.user.value = null
  }
}

class UserFetchJob(private val viewModel: WelcomeViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = userFetchJob(viewModel)
}
