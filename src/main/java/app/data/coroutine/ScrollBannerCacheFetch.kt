/*
 * Returns the scroll banner text cached in the settings store, or a bundled string resource when
 * there is none; the overload that takes a scope delegates to invoke().
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import app.net.collectAndAwait
import com.evlenia.shunjingapp.ShunjingApplication
import com.zj.hrsj.R

class ScrollBannerCacheFetch(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> String {
    suspend operator fun invoke(): String {
        val prefs = repository.settingsStore.data.collectAndAwait()
        // An empty cached value counts as missing, so it also falls through to the resource
        // default.
        val cached = prefs?.get(SettingsRepository.SettingsKeys.scrollBannerKey)?.takeIf { it.isNotEmpty() }
        return cached ?: ShunjingApplication.appContext().getString(R.string.scroll_text_banner)
    }

    override suspend fun invoke(scope: CoroutineScope): String = invoke()
}
