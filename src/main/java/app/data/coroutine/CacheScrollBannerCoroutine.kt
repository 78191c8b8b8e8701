package app.data.coroutine

import androidx.datastore.preferences.core.edit

class CacheScrollBannerCoroutine(
    private val settings: SettingsRepository,
    private val bannerJson: String
) {
    //将滚动横幅数据写入设置存储
    suspend operator fun invoke() {
        // edit suspends until the write commits, replacing any earlier cached value.
        settings.settingsStore.edit {
            it[SettingsRepository.SettingsKeys.scrollBannerKey] = bannerJson
        }
    }
}
