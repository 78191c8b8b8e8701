/*
 * Loads the payment configuration through BoxRepository's api in a single call and returns the
 * wrapped response; the CoroutineScope argument is not used.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.BoxPayConfigData
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.BoxRepository

class PayConfigFetch(
    private val repository: BoxRepository
) : suspend (CoroutineScope) -> BaseResp<BoxPayConfigData> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<BoxPayConfigData> = repository.api.getPayConfig()
}
