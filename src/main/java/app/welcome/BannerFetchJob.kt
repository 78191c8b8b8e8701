package app.welcome

import app.data.coroutine.BannerCoroutine
import app.loader.withDispatcher

suspend fun bannerFetchJob(viewModel: WelcomeViewModel, regionId: Int) {
  // Any exception leaves the banner value unchanged rather than clearing it.
  try {
    viewModel.banner.value = withDispatcher(
      viewModel.couponRepository.dispatcher,
      BannerCoroutine(viewModel.couponRepository, regionId, null)
    ).data
  } catch (e: Exception) {
    e.toString()
  }
}
