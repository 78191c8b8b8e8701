package app.data.coroutine

/**
 * Takes no arguments; the request carries nothing from this class.
 */
class UserLogoutCoroutine(
    private val repository: UserRepository
) {
    //注销
    suspend operator fun invoke() =
        repository.userApi.logout()
}
