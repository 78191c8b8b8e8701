package app.data.coroutine

import com.evlenia.shunjingapp.data.model.req.LoginReq

/**
 * Named arguments send account as loginName, so parameter order cannot swap fields.
 */
class UserLoginCoroutine(
    private val repository: UserRepository,
    private val account: String,
    private val password: String
) {
    //登录数据
    suspend operator fun invoke() =
        repository.userApi.login(LoginReq(password = password, loginName = account))
}
