/*
 * Packs a view model and an id into a suspending block; invoking it ignores the scope it receives
 * and runs syntheticFragmentFetch with both.
 */
package zennerix

import app.zennerix.ZennerixViewModel
import app.zennerix.syntheticFragmentFetch
import kotlinx.coroutines.CoroutineScope

/** The fragment-exchange block DispatchingClickListener 25 launches: [syntheticFragmentFetch]. */
class ExchangeCoroutine(private val viewModel: ZennerixViewModel, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = syntheticFragmentFetch(viewModel, id)
}
