package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.LoginReq

/**
 * Named arguments send account as the phone and password as the SMS code, so parameter order cannot swap fields.
 */
class UserLoginCoroutine(
    private val repository: UserRepository,
    private val account: String,
    private val password: String
) : suspend (CoroutineScope) -> BaseResp<User> {
    //登录数据
    suspend operator fun invoke() =
        repository.userApi.login(LoginReq(phone = account, verificationCode = password))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<User> = invoke()
}
