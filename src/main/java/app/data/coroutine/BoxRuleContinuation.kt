/*
 * Exposes the box-rule request as a suspend function of a CoroutineScope, ignoring the scope and
 * returning the API response as is.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class BoxRuleContinuation(private val repository: CartRepository) : suspend (CoroutineScope) -> BaseResp<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<String> {
        // No arguments; the rule is HTML text.
        return repository.api.boxRule()
    }
}
