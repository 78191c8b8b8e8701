/*
 * Runs BannerCoroutine on the coupon repository's dispatcher and stores its data in
 * viewModel.banner; any Exception leaves the previous banner unchanged. BannerFetchJob wraps this
 * as a block that can be launched and ignores its scope.
 */
package app.welcome

import app.data.coroutine.BannerCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun bannerFetchJob(viewModel: WelcomeViewModel, regionId: Int) {
  try {
    viewModel.banner.value = withContext(
      viewModel.couponRepository.dispatcher,
      BannerCoroutine(viewModel.couponRepository, regionId)
    ).data
  } catch (e: Exception) {
    e.toString()
  }
}

class BannerFetchJob(private val viewModel: WelcomeViewModel, private val regionId: Int) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = bannerFetchJob(viewModel, regionId)
}
