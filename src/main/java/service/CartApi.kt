/*
 * Retrofit endpoints for the blind-box draw: the draws left, drawing once, buying draws and the
 * paged records. Each call is one HTTP request whose JSON answer Gson decodes into BaseResp. The
 * record lists take a ListPageReq body for paging.
 */
package service

import com.evlenia.shunjingapp.data.model.Award
import com.evlenia.shunjingapp.data.model.AwardRecordListData
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.BoxPayConfigData
import com.evlenia.shunjingapp.data.model.LotteryRecordListData
import com.evlenia.shunjingapp.data.model.TodayAwardData
import com.evlenia.shunjingapp.data.model.req.CreateOrderReq
import com.evlenia.shunjingapp.data.model.req.ListPageReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

// 盲盒/抽奖接口 (CartRepository.api)
@JvmSuppressWildcards
interface CartApi {
    // 剩余抽奖次数
    @GET("box/count")
    suspend fun count(): BaseResp<Int>

    // 抽奖一次
    @POST("box/award")
    suspend fun award(): BaseResp<Award>

    /**
     * The rules text comes back as a single string in data.
     */
    @GET("box/rule")
    suspend fun boxRule(): BaseResp<String>

    // 购买抽奖次数: WeChat answers the PayReq fields, Alipay the key orderInfo
    @POST("box/createOrder")
    suspend fun createOrder(@Body req: CreateOrderReq): BaseResp<Map<String, String>>

    /**
     * Paged history of draws. Paging travels in the ListPageReq body, not as query parameters.
     */
    @POST("box/lotteryRecord")
    suspend fun lotteryRecord(@Body req: ListPageReq): BaseResp<LotteryRecordListData>

    /**
     * This list uses the same ListPageReq paging as lotteryRecord but decodes into its own list
     * type.
     */
    @POST("box/myAwardList")
    suspend fun getMyAwardList(@Body req: ListPageReq): BaseResp<AwardRecordListData>

    @POST("box/todayAwardList")
    suspend fun getTodayAwardList(@Body req: ListPageReq): BaseResp<TodayAwardData>

    /**
     * A GET with no arguments, answered with BoxPayConfigData.
     */
    @GET("box/payConfig")
    suspend fun getPayConfig(): BaseResp<BoxPayConfigData>
}
