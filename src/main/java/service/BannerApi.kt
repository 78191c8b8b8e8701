/*
 * Retrofit endpoints for advertising content. Both answers arrive wrapped in BaseResp.
 */
package service

import com.evlenia.shunjingapp.data.model.Advertisement
import com.evlenia.shunjingapp.data.model.BaseResp
import retrofit2.http.GET
import retrofit2.http.Query

// 广告接口 (CouponRepository.api)
@JvmSuppressWildcards
interface BannerApi {
    /**
     * Fetches one advertisement, with type sent as a query parameter.
     */
    @GET("banner/get")
    suspend fun getBanner(@Query("type") type: Int): BaseResp<Advertisement>

    @GET("banner/advertisement")
    suspend fun getAdvertisement(): BaseResp<List<Advertisement>>
}
