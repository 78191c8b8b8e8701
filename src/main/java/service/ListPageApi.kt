/*
 * One Retrofit endpoint for the points history. It is paged through a ListPageReq body and decoded
 * into BaseResp<PointsDetailsData>.
 */
package service

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.PointsDetailsData
import com.evlenia.shunjingapp.data.model.req.ListPageReq
import retrofit2.http.Body
import retrofit2.http.POST

// 积分明细 (AccountRepository.api)
@JvmSuppressWildcards
interface ListPageApi {
    @POST("points/details")
    suspend fun pointsDetailsList(@Body req: ListPageReq): BaseResp<PointsDetailsData>
}
