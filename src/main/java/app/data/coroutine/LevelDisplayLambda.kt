package app.data.coroutine

import com.evlenia.shunjingapp.data.EquityRepository

/**
 * Suspending call that must run in a coroutine, and no caching happens here.
 */
suspend fun dataStoreLevelDisplayLambda(repository: EquityRepository) =
    repository.apiService.levelDisplay()
