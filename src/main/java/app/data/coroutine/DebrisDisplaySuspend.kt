package app.data.coroutine

import com.evlenia.shunjingapp.data.EquityRepository

/**
 * Returns the api list as it is; no paging parameters are sent.
 */
suspend fun EquityRepository.debrisDisplaySuspend(): List<FragmentExchangeDto> {
    return this.api.debrisDisplay()
}
