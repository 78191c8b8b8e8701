package service

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.District
import com.evlenia.shunjingapp.data.model.GoodsPage
import com.evlenia.shunjingapp.data.model.req.GoodListReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

// 公共配置接口 (the repositories' commonApi)
@JvmSuppressWildcards
interface SettingsApi {
    @GET("common/versionSetting")
    suspend fun getVersionSetting(): BaseResp<String>

    @GET("common/privacyPolicy")
    suspend fun getSysPrivacyPolicy(): BaseResp<String>

    @GET("common/userAgreement")
    suspend fun getSysUserAgreement(): BaseResp<String>

    @GET("common/cancellationNotice")
    suspend fun cancellationNotice(): BaseResp<String>

    @GET("common/scoreCenterConfig")
    suspend fun getScoreCenterConfig(): BaseResp<String>

    @GET("common/vipCenterConfig")
    suspend fun getVipCenterConfig(): BaseResp<String>

    @GET("common/scrollBanner")
    suspend fun getScrollBanner(): BaseResp<String>

    @GET("common/shucangLink")
    suspend fun getShucangLink(): BaseResp<String>

    /**
     * The district service answers its own root object, not a BaseResp; url is the district
     * setting (R.string.district_url), resolved against the base URL when relative.
     */
    @GET
    suspend fun fetchDistrict(@Url url: String): District

    @POST("common/jifenList")
    suspend fun jifenList(@Body req: GoodListReq): BaseResp<GoodsPage>
}
