package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class CancellationNoticeContinuation(private val repository: SettingsRepository) : suspend (CoroutineScope) -> BaseResp<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<String> {
        // Goes through commonApi, not a settings API; the notice is HTML text.
        return repository.commonApi.cancellationNotice()
    }
}
