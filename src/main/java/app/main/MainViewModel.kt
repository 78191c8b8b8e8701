/*
 * Holds the main screen's shared state: four repositories, plus pairs made of a mutable LiveData
 * and a read-only view of it. The coroutines in this package write through the mutable side, such
 * as mutableUser and mutableVersionSetting, while observers read the other. loadUser seeds the
 * user from the repository's cache. The extension functions give BaseResp getter-style access to
 * its code and data.
 */
package app.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.StateViewModel
import app.data.coroutine.CommonRepository
import app.data.coroutine.FeedbackRepository
import app.data.coroutine.SettingsRepository
import app.data.coroutine.UserRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Level
import com.evlenia.shunjingapp.data.model.User
import com.evlenia.shunjingapp.data.model.VersionSetting
import kotlinx.coroutines.launch

class MainViewModel : StateViewModel() {
    @JvmField
    val userRepo = UserRepository()
    val localRepo = FeedbackRepository()
    val systemRepo = SettingsRepository()

    /** The rights-centre repository, for the level display that lights the scene's levels. */
    val equityRepo = CommonRepository()

    @JvmField
    val mutableUser = MutableLiveData<User?>()
    @JvmField
    val user: LiveData<User?> = mutableUser

    val mutableLevels = MutableLiveData<List<Level>>()
    @JvmField
    val levels: LiveData<List<Level>> = mutableLevels

    @JvmField
    val mutableResult = MutableLiveData<BaseResp<*>>()
    @JvmField
    val result: LiveData<BaseResp<*>> = mutableResult

    val mutableMusicOn = MutableLiveData<Boolean?>()
    @JvmField
    val musicOn: LiveData<Boolean?> = mutableMusicOn

    val mutableToast = MutableLiveData<String?>()
    val toast: LiveData<String?> = mutableToast

    val mutableNotice = MutableLiveData<String?>()
    @JvmField
    val notice: LiveData<String?> = mutableNotice

    val mutableVersionSetting = MutableLiveData<VersionSetting?>()
    @JvmField
    val versionSetting: LiveData<VersionSetting?> = mutableVersionSetting

    /** The digital-collections page address (the server's shucang link). */
    val mutableNftUrl = MutableLiveData<String?>()
    @JvmField
    val nftUrl: LiveData<String?> = mutableNftUrl

    /**
     * Reads the cached user on viewModelScope and publishes it; if reading throws, null is
     * published, so observers see no user.
     */
    fun loadUser() {
        viewModelScope.launch {
            try {
                val cachedUser = userRepo.getCachedUser()
                mutableUser.value = cachedUser
            } catch (e: Exception) {
                e.toString()
                mutableUser.value = null
            }
        }
    }
}

/** A response's code and data under the getter names this package's coroutines call. */
fun BaseResp<*>.getCode(): String? = code
/**
 * getData keeps the response's type parameter, so callers get T back; getCode needs no type and
 * works on any star-projected response.
 */
fun <T> BaseResp<T>.getData(): T? = data
