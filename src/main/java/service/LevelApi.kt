/*
 * Retrofit endpoints for levels: the full list with no paging, and one level's details.
 */
package service

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Level
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

// 关卡接口 (LevelRepository.api)
@JvmSuppressWildcards
interface LevelApi {
    @GET("level/list")
    suspend fun getLevelList(): BaseResp<List<Level>>

    /**
     * The map becomes the JSON body, and its keys name the fields sent.
     */
    @POST("level/info")
    suspend fun getLevelInfo(@Body body: Map<String, Int>): BaseResp<Level>
}
