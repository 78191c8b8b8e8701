package app.main

import androidx.lifecycle.viewModelScope
import app.data.coroutine.MusicOnLambda
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun setMusicOnCoroutine(viewModel: MainViewModel, enabled: Boolean) {
    with(viewModel) {
        try {
            withContext(systemRepo.dispatcher) {
                MusicOnLambda(systemRepo, enabled)
            }
            // musicOnCoroutine reloads the stored value in its own coroutine. It is skipped if
            // storing throws.
            viewModelScope.launch { musicOnCoroutine(viewModel) }
        } catch (e: Exception) {
            e.toString()
        }
    }
}
