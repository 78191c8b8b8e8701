package main

import app.data.coroutine.CacheScrollBannerCoroutine
import app.data.coroutine.ScrollBannerCacheFetch
import app.data.coroutine.ScrollBannerFetch
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The main screen's notice: the stored text (the bundled one when none is stored) shows at once,
 * then the server's text replaces it and is stored. A failed or empty answer keeps what is shown.
 */
class GuanNoticeCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                mutableNotice.value = withContext(systemRepo.dispatcher, ScrollBannerCacheFetch(systemRepo))
                val resp = withContext(systemRepo.dispatcher, ScrollBannerFetch(systemRepo))
                val notice = resp.data
                if ("200" != resp.code || notice.isNullOrEmpty()) return
                mutableNotice.value = notice
                withContext(systemRepo.dispatcher, CacheScrollBannerCoroutine(systemRepo, notice))
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}
