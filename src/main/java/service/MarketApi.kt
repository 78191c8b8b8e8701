/*
 * Retrofit endpoints for the shop: the cart, categories, product lists, search, delivery tracking
 * and orders. Each suspend method is one HTTP request. The list calls page through query
 * parameters, but their names differ by endpoint (pageIndex, currentPage, page), so a new call
 * must copy the names its own endpoint uses.
 */
package service

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Dilevery
import com.evlenia.shunjingapp.data.model.OrderListData
import com.evlenia.shunjingapp.data.model.OrderPaymentInfo
import com.evlenia.shunjingapp.data.model.Shop
import com.evlenia.shunjingapp.data.model.ShopCart
import com.evlenia.shunjingapp.data.model.ShopClassify
import com.evlenia.shunjingapp.data.model.ShopProductsData
import com.evlenia.shunjingapp.data.model.req.CartDeleteReq
import com.evlenia.shunjingapp.data.model.req.CartUpdateNumberReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// 商城接口 (CategoryRepository.api)
@JvmSuppressWildcards
interface MarketApi {
    @GET("market/cart")
    suspend fun getCart(): BaseResp<List<ShopCart>>

    /**
     * Adding and changing a quantity share CartUpdateNumberReq. data is Unit?, so only the
     * response code carries meaning.
     */
    @POST("market/cart/add")
    suspend fun addCart(@Body req: CartUpdateNumberReq): BaseResp<Unit?>

    @POST("market/cart/updateNumber")
    suspend fun cartUpdateNumber(@Body req: CartUpdateNumberReq): BaseResp<Unit?>

    @POST("market/cart/delete")
    suspend fun cartDelete(@Body req: CartDeleteReq): BaseResp<Unit?>

    /**
     * Empties the whole cart and sends no body.
     */
    @POST("market/cart/deleteAll")
    suspend fun cartDeleteAll(): BaseResp<Unit?>

    @GET("market/classify")
    suspend fun getShopClassify(@Query("classifyId") classifyId: Int): BaseResp<List<ShopClassify>>

    /**
     * categoryId, minPrice and maxPrice are nullable. Retrofit leaves a null query parameter out
     * of the URL, so passing null omits that filter from the request.
     */
    @GET("market/classifyProducts")
    suspend fun getClassifyProducts(
        @Query("categoryId") categoryId: Int?,
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortType") sortType: Int,
        @Query("minPrice") minPrice: Int?,
        @Query("maxPrice") maxPrice: Int?
    ): BaseResp<Shop>

    /**
     * Here paging uses currentPage, and the ordering parameter is named sort rather than sortType.
     */
    @GET("market/shopProducts")
    suspend fun getShopProducts(
        @Query("classifyId") classifyId: Int,
        @Query("sort") sort: Int,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int
    ): BaseResp<ShopProductsData>

    /**
     * Search decodes into the same Shop type as getClassifyProducts.
     */
    @GET("market/search")
    suspend fun getSearchProducts(
        @Query("keyword") keyword: String,
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sortType") sortType: Int
    ): BaseResp<Shop>

    // 物流轨迹: tracking number and carrier
    @GET("market/delivery")
    suspend fun getDelivery(@Query("deliverFormid") deliverFormid: String, @Query("express") express: String): BaseResp<List<Dilevery>>

    /**
     * A null status is left out of the query string.
     */
    @GET("market/orderList")
    suspend fun orderList(@Query("page") page: Int, @Query("pageSize") pageSize: Int, @Query("status") status: Int?): BaseResp<OrderListData>

    /**
     * The order id is sent inside a map that becomes the JSON body.
     */
    @POST("market/orderCancel")
    suspend fun orderCancel(@Body body: Map<String, Int>): BaseResp<Any>

    /**
     * All three ints are sent as query parameters on a GET.
     */
    @GET("market/orderPayUrl")
    suspend fun orderPayUrl(@Query("orderId") orderId: Int, @Query("payType") payType: Int, @Query("type") type: Int): BaseResp<OrderPaymentInfo>
}
