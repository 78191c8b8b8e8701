package main

import app.data.coroutine.LevelDisplayLambda
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs when the scene reports it is ready (command 6666): loads the levels, whose lit ones
 * LevelLightObserver passes on to the scene. A failed request leaves the levels unchanged.
 */
class LevelListCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                val resp = withContext(equityRepo.dispatcher, LevelDisplayLambda(equityRepo))
                if ("200" != resp.code) return
                mutableLevels.value = resp.data?.levelList ?: emptyList()
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}
