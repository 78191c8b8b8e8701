/*
 * Retrofit endpoints for the quiz. getList fetches every question in one unpaged call, and save
 * posts the answers as an UploadAnswerReq body.
 */
package service

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Question
import com.evlenia.shunjingapp.data.model.QuestionScore
import com.evlenia.shunjingapp.data.model.req.UploadAnswerReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

// 答题接口 (QuestionRepository.api)
@JvmSuppressWildcards
interface QuestionApi {
    /**
     * The list is not paged; the whole question set arrives in data.
     */
    @GET("question/list")
    suspend fun getList(): BaseResp<List<Question>>

    // 提交全部答案, 返回得分
    @POST("question/save")
    suspend fun save(@Body req: UploadAnswerReq): BaseResp<QuestionScore>
}
