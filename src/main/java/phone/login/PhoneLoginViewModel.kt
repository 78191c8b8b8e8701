package phone.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.data.coroutine.SendCodeCoroutine
import app.data.coroutine.UserRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The login screens' state: the agreement check, the send-code, code-login and one-key login
 * results. A successful login caches the user (PhoneLoginCoroutine, OneKeyLoginCoroutine), which
 * MainActivity and the token checks then read. LoginViewModel is the same model under the name
 * the account-deletion dialog uses.
 */
open class PhoneLoginViewModel : StateViewModel() {
    @JvmField
    val userRepository = UserRepository()

    /** Whether the user agreement is accepted; login is refused while it is false. */
    @JvmField
    val protocolChecked = MutableLiveData(false)

    @JvmField
    val sendCodeResult = MutableLiveData<BaseResp<*>>()

    /** sendCodeResult, under the name the account-deletion dialog reads. */
    @JvmField
    val verifyResult: LiveData<BaseResp<*>> = sendCodeResult

    @JvmField
    val loginResult = MutableLiveData<BaseResp<*>>()

    @JvmField
    val oneKeyLoginResult = MutableLiveData<BaseResp<*>>()

    /** Asks the server to send a code to mobile, with the captcha's ticket and randstr. */
    fun sendCode(mobile: String, ticket: String, randstr: String) {
        viewModelScope.launch {
            flagLiveData.value = true
            val resp = try {
                withContext(userRepository.dispatcher, SendCodeCoroutine(userRepository, mobile, ticket, randstr))
            } catch (e: Exception) {
                e.toString()
                BaseResp<Any>("请求失败")
            }
            flagLiveData.value = false
            sendCodeResult.value = resp
        }
    }
}
