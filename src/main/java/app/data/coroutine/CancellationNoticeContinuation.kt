package app.data.coroutine

// Fields: 1 (repository)
class CancellationNoticeContinuation(private val repository: SettingsRepository) {
    suspend operator fun invoke(): Any {
        // Goes through commonApi, not a settings API; the response is untyped.
        return repository.commonApi.cancellationNotice()
    }
}
