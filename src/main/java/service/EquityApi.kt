/*
 * Retrofit endpoints for fragments, levels, composition and goods exchange. Reads with no
 * arguments are GET requests. Actions and paged lists are POST requests, some with a JSON body and
 * some with only a query parameter.
 */
package service

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.CompositeDetailsData
import com.evlenia.shunjingapp.data.model.Display
import com.evlenia.shunjingapp.data.model.ExchangeRecordListData
import com.evlenia.shunjingapp.data.model.Goods
import com.evlenia.shunjingapp.data.model.req.CheckExchangeReq
import com.evlenia.shunjingapp.data.model.req.ExchangeGoodsReq
import com.evlenia.shunjingapp.data.model.req.ExchangeRecordPageListReq
import com.evlenia.shunjingapp.data.model.req.GoodDetailsReq
import com.evlenia.shunjingapp.data.model.req.ListPageReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// 权益/碎片/兑换接口 (CommonRepository.api, AccountRepository.equityApi)
@JvmSuppressWildcards
interface EquityApi {
    /**
     * debrisDisplay and levelDisplay both decode into the same Display type.
     */
    @GET("equity/debrisDisplay")
    suspend fun debrisDisplay(): BaseResp<Display>

    @GET("equity/levelDisplay")
    suspend fun levelDisplay(): BaseResp<Display>

    /**
     * The total comes back as a bare Int in data.
     */
    @GET("equity/compositeLevelTotal")
    suspend fun compositeDetailsLevelTotal(): BaseResp<Int>

    @POST("equity/compositeDetails")
    suspend fun compositeDetails(@Body req: ListPageReq): BaseResp<CompositeDetailsData>

    /**
     * Although this is a POST, the level travels as a query parameter rather than in a body.
     */
    @POST("equity/syntheticLevel")
    suspend fun syntheticLevel(@Query("level") level: Int): BaseResp<Any>

    /**
     * Like syntheticLevel, this sends only a query parameter, here fragmentId.
     */
    @POST("equity/syntheticFragment")
    suspend fun syntheticFragment(@Query("fragmentId") fragmentId: Int): BaseResp<Any>

    @POST("equity/goodDetails")
    suspend fun goodDetails(@Body req: GoodDetailsReq): BaseResp<Goods>

    // data: 1 can exchange, 2 already used, other: conditions not met
    @POST("equity/checkExchange")
    suspend fun checkExchange(@Body req: CheckExchangeReq): BaseResp<Int>

    /**
     * data is declared nullable, so a successful answer may carry no payload.
     */
    @POST("equity/exchange")
    suspend fun exchange(@Body req: ExchangeGoodsReq): BaseResp<Any?>

    /**
     * This takes its own request type, ExchangeRecordPageListReq, rather than the shared
     * ListPageReq.
     */
    @POST("equity/exchangeRecordList")
    suspend fun exchangeRecordList(@Body req: ExchangeRecordPageListReq): BaseResp<ExchangeRecordListData>
}
