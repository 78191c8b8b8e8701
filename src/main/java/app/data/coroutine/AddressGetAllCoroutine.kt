package app.data.coroutine

class AddressGetAllCoroutine(private val repository: AddressRepository, private val page: Int, private val pageSize: Int) {
    /**
     * page and pageSize are forwarded unchanged, with no bounds checked here.
     */
    suspend operator fun invoke() = repository.api.getAll(page, pageSize)
}
