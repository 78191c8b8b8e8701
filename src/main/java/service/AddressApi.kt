/*
 * Retrofit turns each suspend method into one HTTP request to the named path, resolved against the
 * base URL. Gson decodes the JSON answer into BaseResp.
 */
package service

import com.evlenia.shunjingapp.data.model.AddressListData
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.req.SaveAddressReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// 收货地址接口 (DistrictRepository.api)
@JvmSuppressWildcards
interface AddressApi {
    /**
     * Paged list: page and pageSize are sent as query parameters.
     */
    @GET("address/list")
    suspend fun getAll(@Query("page") page: Int, @Query("pageSize") pageSize: Int): BaseResp<AddressListData>

    /**
     * The map is sent as the JSON body, so its keys become the field names sent.
     */
    @POST("address/delete")
    suspend fun delete(@Body body: Map<String, Int>): BaseResp<Any>

    // 新增 (receiveId null) 或编辑地址
    @POST("address/save")
    suspend fun saveAddress(@Body req: SaveAddressReq): BaseResp<Any>
}
