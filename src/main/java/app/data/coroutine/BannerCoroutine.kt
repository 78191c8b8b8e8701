package app.data.coroutine

/**
 * bannerType goes to getBanner unchanged; no range is checked here.
 */
class BannerCoroutine(
    private val repository: BannerRepository,
    private val bannerType: Int
) {
    //获取轮播图
    suspend operator fun invoke() = repository.api.getBanner(bannerType)
}
