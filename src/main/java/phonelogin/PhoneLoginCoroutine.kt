package phonelogin

import app.data.coroutine.UserLoginCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import phone.login.PhoneLoginViewModel

/**
 * Code login: sends the phone and the code; on "200" the returned user becomes the cached user.
 * The response (or BaseResp("请求失败") when the request fails) goes to loginResult.
 */
class PhoneLoginCoroutine(
    private val viewModel: PhoneLoginViewModel,
    private val mobile: String,
    private val code: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            flagLiveData.value = true
            val resp = try {
                withContext(userRepository.dispatcher, UserLoginCoroutine(userRepository, mobile, code))
            } catch (e: Exception) {
                e.toString()
                BaseResp<User>("请求失败")
            }
            if ("200" == resp.code) {
                resp.data?.let { userRepository.cacheUser(it) }
            }
            flagLiveData.value = false
            loginResult.value = resp
        }
    }
}
