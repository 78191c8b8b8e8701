/*
 * Wraps the award request as a suspend function of a CoroutineScope; the scope goes unused and the
 * API response comes back unchanged.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.Award
import kotlinx.coroutines.CoroutineScope

class AwardContinuation(private val repository: CartRepository) : suspend (CoroutineScope) -> BaseResp<Award> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Award> {
        // Takes no arguments.
        return repository.api.award()
    }
}
