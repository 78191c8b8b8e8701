package app.data.coroutine

// Fields: 1 (repository)
class AwardContinuation(private val repository: BoxRepository) {
    suspend operator fun invoke(): Any {
        // Takes no arguments; the response is returned untyped as Any.
        return repository.api.award()
    }
}
