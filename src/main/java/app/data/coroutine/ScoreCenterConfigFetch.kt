package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository

class ScoreCenterConfigFetch(
    private val repository: SettingsRepository
) {
    /**
     * Takes no parameters and goes through commonApi rather than a feature api.
     */
    suspend operator fun invoke(): BaseResp<ScoreCenterConfigResp> =
        repository.commonApi.getScoreCenterConfig()
}
