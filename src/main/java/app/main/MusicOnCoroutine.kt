package app.main

import app.data.coroutine.MusicOnContinuation
import kotlinx.coroutines.withContext

/**
 * Loads the stored music setting into musicOn (on when never set). A failed read leaves it
 * unchanged.
 */
suspend fun musicOnCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        try {
            mutableMusicOn.value = withContext(systemRepo.dispatcher, MusicOnContinuation(systemRepo))
        } catch (e: Exception) {
            e.toString()
        }
    }
}
