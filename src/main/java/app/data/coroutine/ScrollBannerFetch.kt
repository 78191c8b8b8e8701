package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository

class ScrollBannerFetch(
    private val repository: SettingsRepository
) {
    /**
     * Network call only; the locally stored banner text is read by ScrollBannerCacheFetch.
     */
    suspend operator fun invoke(): BaseResp<ScrollBannerResp> = repository.commonApi.getScrollBanner()
}
