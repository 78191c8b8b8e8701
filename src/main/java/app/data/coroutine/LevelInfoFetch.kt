package app.data.coroutine

import com.evlenia.shunjingapp.data.LevelRepository

class LevelInfoFetch(
    private val repository: LevelRepository,
    private val levelId: Int
) {
    /**
     * The level id is sent as a one-entry map under the key "levelId".
     */
    suspend operator fun invoke(): BaseResp<LevelDetailResp> =
        repository.api.getLevelInfo(mapOf("levelId" to levelId))
}
