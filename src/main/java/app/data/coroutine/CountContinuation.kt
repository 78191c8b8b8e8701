package app.data.coroutine

// Fields: 1 (repository)
class CountContinuation(private val repository: BoxRepository) {
    suspend operator fun invoke(): Any {
        // No arguments; the count response is returned untyped as Any.
        return repository.api.count()
    }
}
