/*
 * Keeps the signed-in user in a Preferences DataStore as Gson JSON and mirrors it in a shared
 * in-memory field, while also exposing the API services the coroutine wrappers call. cacheUser
 * writes the store first and then the memory copy, and getCachedUser serves the memory copy,
 * reading the store only while that copy is null. Both run on defaultDispatcher, which is IO
 * unless the caller passes another.
 */
package app.data.coroutine

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.api.ServiceFactory
import app.api.service.SettingsApi
import app.api.service.UserApi
import service.UploadApi
import app.net.collectAndAwait
import com.google.gson.Gson
import com.evlenia.shunjingapp.ShunjingApplication
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository(
    val dataStore: DataStore<Preferences> = UserDataStore.getUserDataStore(ShunjingApplication.context),
    val userApi: UserApi = ServiceFactory.create(UserApi::class.java),
    private val commonApi: SettingsApi = ServiceFactory.create(SettingsApi::class.java),
    val uploadApi: UploadApi = ServiceFactory.create(UploadApi::class.java),
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    val dispatcher: CoroutineDispatcher get() = defaultDispatcher

    suspend fun cacheUser(user: User) = withContext(defaultDispatcher) {
        dataStore.edit { 
            val userJson = gson.toJson(user)
            it[CacheKeys.userKey] = userJson
        }
        // This runs only after the edit completes, so memory never holds a user whose save threw.
        cachedUser = user
    }

    suspend fun getCachedUser(): User? = withContext(defaultDispatcher) {
        // Once the field is filled, later reads skip disk; a user cached by another instance is
        // seen here too, since the field is shared.
        if (cachedUser != null) {
            return@withContext cachedUser
        }
        val userJson = dataStore.data.collectAndAwait()?.get(CacheKeys.userKey)
        // With nothing stored, userJson is null and Gson returns null, so cachedUser stays null
        // and the next call reads the store again.
        cachedUser = gson.fromJson(userJson, User::class.java)
        cachedUser
    }

    suspend fun getUser(): BaseResp<User> = withContext(defaultDispatcher) {
        userApi.getUser()
    }

    object CacheKeys {
        val userKey = stringPreferencesKey("user")
    }

    companion object {
        val gson = Gson()
        // In-memory copy of the cached user, shared by all instances
        @JvmField
        var cachedUser: User? = null
    }
}
