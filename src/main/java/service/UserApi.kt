/*
 * Retrofit endpoints for the account: reading the user, code and one-key login, sending a code,
 * logging out, deletion, profile update and feedback. Each method is one HTTP request whose JSON
 * answer decodes into BaseResp. login, oneKeyLogin and update answer with a User.
 */
package service

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import com.evlenia.shunjingapp.data.model.UserInfo
import com.evlenia.shunjingapp.data.model.req.FeedbackReq
import com.evlenia.shunjingapp.data.model.req.LoginReq
import com.evlenia.shunjingapp.data.model.req.OneKeyLoginReq
import com.evlenia.shunjingapp.data.model.req.UserUpdateReq
import com.evlenia.shunjingapp.data.model.req.ValidateCodeCheckReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

// 用户接口 (UserRepository.userApi, AccountRepository.userApi)
@JvmSuppressWildcards
interface UserApi {
    @GET("user/current")
    suspend fun getUser(): BaseResp<User>

    /**
     * This returns UserInfo, a different type from the User that getUser returns.
     */
    @GET("user/info")
    suspend fun info(): BaseResp<UserInfo>

    @POST("user/login")
    suspend fun login(@Body req: LoginReq): BaseResp<User>

    @POST("user/oneKeyLogin")
    suspend fun oneKeyLogin(@Body req: OneKeyLoginReq): BaseResp<User>

    @POST("user/sendCode")
    suspend fun sendCode(@Body req: ValidateCodeCheckReq): BaseResp<Any>

    @POST("user/logout")
    suspend fun logout(): BaseResp<Any>

    /**
     * Although this is a POST, the user id goes in the query string and no body is sent.
     */
    @POST("user/del")
    suspend fun del(@Query("userId") userId: String): BaseResp<Any>

    @POST("user/update")
    suspend fun update(@Body req: UserUpdateReq): BaseResp<User>

    /**
     * Feedback is posted here as a FeedbackReq body.
     */
    @POST("user/feedback")
    suspend fun addFeedback(@Body req: FeedbackReq): BaseResp<Any>
}
