package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class CountContinuation(private val repository: CartRepository) : suspend (CoroutineScope) -> BaseResp<Int> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Int> {
        // No arguments; data is the number of draws left.
        return repository.api.count()
    }
}
