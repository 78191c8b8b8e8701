package app.data.coroutine

// Fields: 1 (repository)
class BoxRuleContinuation(private val repository: BoxRepository) {
    suspend operator fun invoke(): Any {
        // No arguments; the rule response is returned untyped as Any.
        return repository.api.boxRule()
    }
}
