/*
 * Packs a view model and an id into a suspending block whose invocation ignores its scope and
 * calls syntheticLevel on the model with the id.
 */
package zennerix

import app.zennerix.ZennerixViewModel
import app.zennerix.syntheticLevel
import kotlinx.coroutines.CoroutineScope

/** The level-synthesis block DispatchingClickListener 24 launches: ZennerixViewModel.syntheticLevel. */
class SynthesisCoroutine(private val viewModel: ZennerixViewModel, private val id: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syntheticLevel(id)
}
