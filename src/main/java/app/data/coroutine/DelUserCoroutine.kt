/*
 * Deletes a user by id through userApi, exposing the call as a suspend function object that
 * ignores the scope it receives.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.UserRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

suspend fun UserRepository.delUser(userId:String) = userApi.del(userId)

class DelUserCoroutine(
    private val repository: UserRepository,
    private val userId: String
) : suspend (CoroutineScope) -> BaseResp<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = repository.delUser(userId)
}
