package phone.login

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * One-key login with the carrier SDK's token; on "200" the returned user becomes the cached user.
 * The response (or BaseResp("请求失败") when the request fails) goes to oneKeyLoginResult.
 */
class OneKeyLoginCoroutine(
    private val viewModel: PhoneLoginViewModel,
    private val token: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            flagLiveData.value = true
            val resp = try {
                withContext(userRepository.dispatcher,
                    app.data.coroutine.OneKeyLoginCoroutine(userRepository, token))
            } catch (e: Exception) {
                e.toString()
                BaseResp<User>("请求失败")
            }
            if ("200" == resp.code) {
                resp.data?.let { userRepository.cacheUser(it) }
            }
            flagLiveData.value = false
            oneKeyLoginResult.value = resp
        }
    }
}
