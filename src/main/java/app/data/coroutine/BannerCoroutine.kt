/*
 * Fetches the banner for one bannerType through the repository api, packaged as a suspend block
 * that takes a CoroutineScope and returns the response as is.
 */
package app.data.coroutine

import app.data.coroutine.CouponRepository as BannerRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Advertisement
import kotlinx.coroutines.CoroutineScope

class BannerCoroutine(
    private val repository: BannerRepository,
    private val bannerType: Int
) : suspend (CoroutineScope) -> BaseResp<Advertisement> {
    //获取轮播图
    suspend operator fun invoke() = repository.api.getBanner(bannerType)

    /**
     * Delegates to the no-argument invoke, so the scope is never used.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Advertisement> = invoke()
}
