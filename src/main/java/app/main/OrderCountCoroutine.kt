package app.main

import com.evlenia.shunjingapp.data.model.User

suspend fun orderCountCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        with(this) {
            try {
                val resp = userRepo.getUser()
                // A non-"200" response or a missing cached user ends silently, and nothing is
                // written.
                if ("200" != resp.getCode()) return
                val user = userRepo.getCachedUser()
                if (user == null) return
                (resp.getData() as User?)?.let { user.setWaitPayOrderCount(it.getWaitPayOrderCount()) }
                (resp.getData() as User?)?.let { user.setWaitReceiveOrderCount(it.getWaitReceiveOrderCount()) }
                (resp.getData() as User?)?.let { user.setWaitSendOrderCount(it.getWaitSendOrderCount()) }
                // Only the three order counts are merged into the cached user. It is saved back
                // before observers see it.
                userRepo.cacheUser(user)
                mutableUser.value = user
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}
