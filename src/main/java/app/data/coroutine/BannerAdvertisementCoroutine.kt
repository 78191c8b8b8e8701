package app.data.coroutine

/**
 * Holds no request state, so one instance can be invoked repeatedly.
 */
class BannerAdvertisementCoroutine(
    private val repository: BannerRepository
) {
    //获取广告
    suspend operator fun invoke() = repository.api.getAdvertisement()
}
