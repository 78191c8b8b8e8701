/*
 * Retrofit endpoints for the culture section: a main page, one item's details, and a paged list
 * whose paging travels in a GWPageReq body.
 */
package service

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Knowledge
import com.evlenia.shunjingapp.data.model.KnowledgeListData
import com.evlenia.shunjingapp.data.model.KnowledgeMainPageData
import com.evlenia.shunjingapp.data.model.req.GWPageReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// 长城文化接口 (KnowledgeRepository.knowledgeApi)
@JvmSuppressWildcards
interface KnowledgeApi {
    @GET("knowledge/mainPage")
    suspend fun mainPage(): BaseResp<KnowledgeMainPageData>

    /**
     * The parameter knowledgeId is sent under the query name id.
     */
    @GET("knowledge/details")
    suspend fun getDetails(@Query("id") knowledgeId: Int): BaseResp<Knowledge>

    @POST("knowledge/greatWallPage")
    suspend fun greatWallPage(@Body req: GWPageReq): BaseResp<KnowledgeListData>
}
