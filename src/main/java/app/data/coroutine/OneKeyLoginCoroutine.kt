/*
 * Sends a single token to userApi.oneKeyLogin and returns the resulting User wrapped in BaseResp,
 * as a suspend block that takes a CoroutineScope.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.OneKeyLoginReq

/**
 * The named argument fills only the token field of OneKeyLoginReq, so any other fields it has keep
 * their defaults.
 */
class OneKeyLoginCoroutine(
    private val repository: UserRepository,
    private val token: String
) : suspend (CoroutineScope) -> BaseResp<User> {
    //token登录数据
    suspend operator fun invoke() =
        repository.userApi.oneKeyLogin(OneKeyLoginReq(token = token))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<User> = invoke()
}
