package main

import app.data.coroutine.CacheShucangLinkCoroutine
import app.data.coroutine.ShucangLinkCacheFetch
import app.data.coroutine.ShucangLinkFetch
import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The digital-collections page address (nftUrl): the stored link (a default when none is stored)
 * at once, then the server's link, which is stored. A failed or empty answer keeps the first.
 */
class NftUrlCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            try {
                mutableNftUrl.value = withContext(systemRepo.dispatcher, ShucangLinkCacheFetch(systemRepo))
                val resp = withContext(systemRepo.dispatcher, ShucangLinkFetch(systemRepo))
                val link = resp.data
                if ("200" != resp.code || link.isNullOrEmpty()) return
                mutableNftUrl.value = link
                withContext(systemRepo.dispatcher, CacheShucangLinkCoroutine(systemRepo, link))
            } catch (e: Exception) {
                e.toString()
            }
        }
    }
}
