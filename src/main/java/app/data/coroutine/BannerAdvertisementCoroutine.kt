/*
 * Wraps the advertisement list request so it can be passed anywhere a suspend block taking a
 * CoroutineScope is expected, returning the api response unchanged.
 */
package app.data.coroutine

import app.data.coroutine.CouponRepository as BannerRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Advertisement
import kotlinx.coroutines.CoroutineScope

class BannerAdvertisementCoroutine(
    private val repository: BannerRepository
) : suspend (CoroutineScope) -> BaseResp<List<Advertisement>> {
    //获取广告
    suspend operator fun invoke() = repository.api.getAdvertisement()

    /**
     * The scope is ignored, so both invoke forms make the same api call.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResp<List<Advertisement>> = invoke()
}
