/*
 * Publishes the cached user to userResult, or null if reading it throws; unlike the other jobs it
 * does not switch dispatcher.
 */
package app.lottery

import kotlinx.coroutines.CoroutineScope

class GetUserJob(val viewModel: JifenViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            val user = viewModel.userRepository.getCachedUser()
            viewModel.userResult.value = user
        } catch (e: Exception) {

            viewModel.userResult.value = null
        }
    }
}
