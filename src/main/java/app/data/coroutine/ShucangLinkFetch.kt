package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository

class ShucangLinkFetch(
    private val repository: SettingsRepository
) {
    /**
     * Network call only; the stored link and its fallback are read by ShucangLinkCacheFetch.
     */
    suspend operator fun invoke(): BaseResp<ShucangConfigResp> = repository.commonApi.getShucangLink()
}
