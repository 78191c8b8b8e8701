/*
 * Fetches user info through userApi with no arguments; the class wraps that call so it can be
 * invoked with a CoroutineScope, which it ignores.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.UserRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.UserInfo
import kotlinx.coroutines.CoroutineScope

suspend fun UserRepository.getUserInfo() = userApi.info()

class GetUserInfoCoroutine(
    private val repository: UserRepository
) : suspend (CoroutineScope) -> BaseResp<UserInfo> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<UserInfo> = repository.getUserInfo()
}
