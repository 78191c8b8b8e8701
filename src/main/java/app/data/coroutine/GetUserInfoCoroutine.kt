package app.data.coroutine

import com.evlenia.shunjingapp.data.UserRepository

/**
 * Returns the raw user info response; getCount calls the same endpoint.
 */
suspend fun UserRepository.getUserInfo() = userApi.info()
