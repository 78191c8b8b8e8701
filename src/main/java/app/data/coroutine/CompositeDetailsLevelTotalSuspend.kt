package app.data.coroutine

import com.evlenia.shunjingapp.data.EquityRepository

/**
 * Takes no arguments; returns the api's level totals without transformation.
 */
suspend fun EquityRepository.compositeDetailsLevelTotalSuspend(): PlayerAssetsLevelDto {
    return this.api.compositeDetailsLevelTotal()
}
