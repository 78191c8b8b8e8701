package app.data.coroutine

import com.evlenia.shunjingapp.data.LevelRepository

class LevelListFetch(
    private val repository: LevelRepository
) {
    /**
     * The response holds the whole theme list; this call takes no paging parameters.
     */
    suspend operator fun invoke(): BaseResp<List<ThemeResp>> = repository.api.getLevelList()
}
