/*
 * Fetches banner adverts on the coupon repository's dispatcher and posts the response to
 * bannersResult. Any exception, cancellation included, posts a failure response with fixed text
 * instead.
 */
package app.mine.listeners

import app.data.coroutine.BannerAdvertisementCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * 广告位
 */
class MineAdvertisementCoroutine(private val viewModel: MineViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try {
        val resp = withContext(viewModel.couponRepository.dispatcher) { BannerAdvertisementCoroutine(viewModel.couponRepository)(this) }
        viewModel.bannersResult.value = resp
    }catch (e:Exception) {
        e.toString()
        viewModel.bannersResult.value = BaseResp("请求失败")
    }
}
}
