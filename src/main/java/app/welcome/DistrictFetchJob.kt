package app.welcome

import app.data.coroutine.GetDistrictCoroutine
import app.loader.withDispatcher

suspend fun districtFetchJob(viewModel: WelcomeViewModel) {
  try {
    // The result is discarded; any exception is caught and not rethrown.
    withDispatcher(
      viewModel.districtRepository.dispatcher,
      GetDistrictCoroutine(viewModel.districtRepository, null)
    )
  } catch (e: Exception) {
    e.toString()
  }
}
