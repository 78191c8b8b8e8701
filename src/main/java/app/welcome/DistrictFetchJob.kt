/*
 * Runs GetDistrictCoroutine on the district repository's dispatcher and discards its result, so
 * any effect stays inside the repository; Exceptions are swallowed. DistrictFetchJob wraps this as
 * a block that can be launched.
 */
package app.welcome

import app.data.coroutine.GetDistrictCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun districtFetchJob(viewModel: WelcomeViewModel) {
  try {
    withContext(
      viewModel.districtRepository.dispatcher,
      GetDistrictCoroutine(viewModel.districtRepository)
    )
  } catch (e: Exception) {
    e.toString()
  }
}

class DistrictFetchJob(private val viewModel: WelcomeViewModel) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = districtFetchJob(viewModel)
}
