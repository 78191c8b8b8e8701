package main

import app.main.MainViewModel
import app.main.musicOnCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on every resume of the main screen: reloads the stored music setting, which the music
 * observer then applies.
 */
class ResumeCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = musicOnCoroutine(viewModel)
}
