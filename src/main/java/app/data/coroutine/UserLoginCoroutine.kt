package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.LoginReq

/**
 * Named arguments put phone and verificationCode (the SMS code) in their own fields, so parameter order cannot swap them.
 */
class UserLoginCoroutine(
    private val repository: UserRepository,
    private val phone: String,
    private val verificationCode: String
) : suspend (CoroutineScope) -> BaseResp<User> {
    //登录数据
    suspend operator fun invoke() =
        repository.userApi.login(LoginReq(phone = phone, verificationCode = verificationCode))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<User> = invoke()
}
