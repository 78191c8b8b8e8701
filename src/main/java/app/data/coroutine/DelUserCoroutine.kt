package app.data.coroutine

import com.evlenia.shunjingapp.data.UserRepository

/**
 * Only calls the API; the cached user is left as it was.
 */
suspend fun UserRepository.delUser(userId:String) = userApi.del(userId)
