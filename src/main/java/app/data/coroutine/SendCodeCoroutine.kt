/*
 * Posts mobile, ticket and randstr to userApi.sendCode in one request, as a suspend block
 * accepting a CoroutineScope.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.ValidateCodeCheckReq

/**
 * The three strings go to ValidateCodeCheckReq by position, so their order must match its
 * constructor; the response body is typed Any.
 */
class SendCodeCoroutine(
    private val repository: UserRepository,
    private val mobile: String,
    private val ticket: String,
    private val randstr: String
) : suspend (CoroutineScope) -> BaseResp<Any> {
    //发验证码
    suspend operator fun invoke() = repository.userApi.sendCode(
        ValidateCodeCheckReq(
            mobile,
            ticket, randstr
        )
    )

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = invoke()
}
