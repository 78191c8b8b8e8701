/*
 * Lets the synthetic-fragment request for one fragmentId be passed around as a suspend function
 * value; invoke ignores its scope.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.EquityRepository

suspend fun syntheticFragment(
    repository: EquityRepository,
    fragmentId: Int
) = repository.apiService.syntheticFragment(fragmentId)

class SyntheticFragmentLambda(
    private val repository: EquityRepository,
    private val fragmentId: Int
) : suspend (CoroutineScope) -> BaseResp<Any> {
    // The payload is typed Any, so callers get no compile-time type for the response body.
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = syntheticFragment(repository, fragmentId)
}
