/*
 * Stores the music on/off setting through MusicOnLambda on the settings repository's dispatcher,
 * then starts musicOnCoroutine on viewModelScope to reload it.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.data.coroutine.MusicOnLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun setMusicOnCoroutine(viewModel: MainViewModel, enabled: Boolean) {
    with(viewModel) {
        try {
            withContext(systemRepo.dispatcher) {
                MusicOnLambda(systemRepo, enabled)
                    .invoke(this)
            }
            // The reload is launched, not awaited, so this call returns before it finishes; it
            // starts only if storing did not throw.
            viewModelScope.launch { musicOnCoroutine(viewModel) }
        } catch (e: Exception) {
            e.toString()
        }
    }
}

/** The music button's toggle: stores the new setting, then reloads musicOn. */
class MusicToggleTask(private val viewModel: MainViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = setMusicOnCoroutine(viewModel, enabled)
}
