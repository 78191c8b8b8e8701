package app.main

import app.data.coroutine.GetUserInfoCoroutine
import com.evlenia.shunjingapp.data.model.UserInfo
import kotlinx.coroutines.withContext

suspend fun userInfoCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        with(this) {
            try {
                val resp = withContext(userRepo.dispatcher) {
                    GetUserInfoCoroutine(userRepo)
                }
                // Only the code "200" counts as success. Any other code, or no cached user, leaves
                // both the cache and the LiveData untouched.
                if ("200" != resp.getCode()) return
                val cachedUser = userRepo.getCachedUser()
                if (cachedUser == null) return
                (resp.getData() as UserInfo?)?.let { cachedUser.setCredit(it.getCredit()) }
                (resp.getData() as UserInfo?)?.let { cachedUser.setFragmentTotal(it.getFragmentTotal()) }
                (resp.getData() as UserInfo?)?.let { cachedUser.setLevelQuantity(it.getLevelQuantity()) }
                // Only credit, fragment total and level quantity are copied over. The user is
                // re-cached before publishing, so the cache and observers agree.
                userRepo.cacheUser(cachedUser)
                mutableUser.value = cachedUser
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}
