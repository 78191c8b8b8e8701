/*
 * Publishes the version setting in two steps. First the cached JSON string is parsed with Gson, so
 * observers get a value at once. Then the server's copy is cleaned, parsed, published and written
 * back to the cache. The cache reads, the cache write and the server call all run on the settings
 * repository's dispatcher.
 */
package app.main

import app.data.coroutine.CacheVersionSettingContinuation
import app.data.coroutine.GetVersionSettingCacheSuspend
import app.data.coroutine.GetVersionSettingSuspend
import com.evlenia.shunjingapp.data.model.VersionSetting
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun versionSettingCoroutine(viewModel: MainViewModel) {
    with(viewModel) {
        try {
            val gson = Gson()
            val cachedVersionSetting = withContext(systemRepo.dispatcher) {
                GetVersionSettingCacheSuspend(systemRepo)
                    .invoke(this)
            }
            if (cachedVersionSetting != null) {
                mutableVersionSetting.value = gson.fromJson(
                    cachedVersionSetting,
                    VersionSetting::class.java
                )
            }
            val resp = withContext(systemRepo.dispatcher) {
                GetVersionSettingSuspend(systemRepo)
                    .invoke(this)
            }
            if ("200" != resp.getCode()) return
            // The data is cast to String?; null data ends the call and leaves the value taken from
            // the cache in place.
            val data = resp.getData() as String? ?: return
            // Strip the paragraph tags and unescape quotes before parsing the JSON
            val cleaned = data.replace("<p>", "").replace("</p>", "").replace("\\\"", "\"")
            // A string that is empty after cleaning ends the call before parsing or caching; for
            // example, "<p></p>" loses "<p>" and then "</p>" and becomes "".
            if (cleaned.length <= 0) return
            mutableVersionSetting.value = gson.fromJson(cleaned, VersionSetting::class.java)
            withContext(systemRepo.dispatcher) {
                CacheVersionSettingContinuation(systemRepo, cleaned)
                    .invoke(this)
            }
        } catch (e: Exception) {
            e.toString()
        }
    }
}

class VersionSettingCoroutine(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = versionSettingCoroutine(viewModel)
}
