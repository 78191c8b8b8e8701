package app.data.coroutine

/**
 * Each call re-requests the synthetic level fixed at construction.
 */
class EquitySyntheticLevelCoroutine(
    private val repository: EquityRepository,
    private val level: Int
) {
    suspend operator fun invoke() =
        repository.api.syntheticLevel(level)
}
