/*
 * Calls userApi.logout with no arguments and returns its BaseResp, as a suspend block that takes a
 * CoroutineScope.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class UserLogoutCoroutine(
    private val repository: UserRepository
) : suspend (CoroutineScope) -> BaseResp<Any> {
    //注销
    suspend operator fun invoke() =
        repository.userApi.logout()

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = invoke()
}
