package app.mine.listeners

import app.data.coroutine.clearCachedUser
import app.data.coroutine.delUser
import app.main.MainViewModel
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Unregisters the signed-in account with the SMS [code]. On "200" the stored user is cleared and every
 * screen watching the user sees the signed-out state; the reply goes to the view model's result either way.
 */
class UnregisterCoroutine(private val viewModel: MainViewModel, private val code: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.userRepo
        viewModel.flagLiveData.value = true
        try {
            val resp = withContext(repository.dispatcher) { repository.delUser(code) }
            if ("200" == resp.code) {
                withContext(repository.dispatcher) { repository.clearCachedUser() }
                viewModel.mutableUser.value = null
            }
            viewModel.mutableResult.value = resp
        } catch (e: Exception) {
            e.toString()
            viewModel.mutableResult.value = BaseResp("请求失败")
        }
        viewModel.flagLiveData.value = false
    }
}
