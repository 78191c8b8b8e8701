package app.data.coroutine

import com.evlenia.shunjingapp.data.BoxRepository

class PayConfigFetch(
    private val repository: BoxRepository
) {
    /**
     * Takes no parameters, so every call sends the same request.
     */
    suspend operator fun invoke(): BaseResp<PayConfigResp> = repository.api.getPayConfig()
}
