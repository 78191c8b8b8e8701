package app.data.coroutine

class AddressDeleteCoroutine(private val repository: AddressRepository, private val receiveId: Int) {
    /**
     * Passes receiveId as a single-entry map keyed "receiveId".
     */
    suspend operator fun invoke() = repository.api.delete(mapOf("receiveId" to receiveId))
}
