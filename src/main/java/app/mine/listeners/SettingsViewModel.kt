package app.mine.listeners

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The settings page's own state: the cache size text that getCacheSize/clearCache write.
 */
open class SettingsViewModel : ViewModel() {
    @JvmField
    val cacheSize = MutableLiveData<String>()
}
