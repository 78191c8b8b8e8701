package app.welcome

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.StateViewModel
import app.data.coroutine.CouponRepository
import app.data.coroutine.DistrictRepository
import app.data.coroutine.SettingsRepository
import app.data.coroutine.UserRepository
import com.evlenia.shunjingapp.data.model.Advertisement
import com.evlenia.shunjingapp.data.model.User

/**
 * The splash screen's state: the cached user, whether the privacy dialog is still to be shown, and
 * the advertisement. The jobs in this package write the mutable values; WelcomeActivity observes
 * them under the names userData, advertisementData and responseData.
 */
class WelcomeViewModel : StateViewModel() {
    val userRepository = UserRepository()
    val settingsRepository = SettingsRepository()
    val districtRepository = DistrictRepository()
    val couponRepository = CouponRepository()

    val user = MutableLiveData<User?>()
    val showPrivacyDialog = MutableLiveData<Boolean>()
    val banner = MutableLiveData<Advertisement?>()

    @JvmField
    val userData: LiveData<User?> = user

    /** The privacy flag: true shows the dialog, false goes on to the advertisement and MainActivity. */
    @JvmField
    val advertisementData: LiveData<Boolean> = showPrivacyDialog

    @JvmField
    val responseData: LiveData<Advertisement?> = banner
}
