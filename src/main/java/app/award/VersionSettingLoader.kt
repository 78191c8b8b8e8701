/*
 * Fills versionResult with a VersionSetting, preferring the cached JSON string over a server
 * request. Every data source call runs on dataSource.dispatcher. The server path caches its
 * cleaned JSON after publishing it, so the next call takes the cache branch.
 */
package app.award

import app.data.coroutine.CacheVersionSettingContinuation
import app.data.coroutine.GetVersionSettingCacheSuspend
import app.data.coroutine.GetVersionSettingSuspend
import com.google.gson.Gson
import com.evlenia.shunjingapp.data.model.VersionSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Loads the VersionSetting from the cache first, otherwise from the server, whose cleaned answer it then caches. Exceptions are caught. */
internal class VersionSettingLoader(
    private val viewModel: BoxViewModel,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        try {
            val gson = Gson()
            val dataSource = viewModel.dataSource
            // Gson returns null for a null or empty string, so a missing cache falls through to
            // the server request.
            gson.fromJson(
                withContext(dataSource.dispatcher) {
                    GetVersionSettingCacheSuspend(dataSource).invoke()
                }, VersionSetting::class.java
            )?.let {
                viewModel.versionResult.setValue(it)
                return
            }
            val baseResp = withContext(dataSource.dispatcher) {
                GetVersionSettingSuspend(dataSource).invoke()
            }
            // Any code other than "200" leaves versionResult unchanged and caches nothing.
            var resp = if ("200" == baseResp.code) baseResp else null
            if (resp == null) {
            } else {
                val data = resp.data as String? ?: return
                // The server sends the data as an HTML paragraph with escaped quotes
                val json =
                    data.replace("<p>", "").replace("</p>", "").replace("\\\"", "\"")
                // For example, data "<p></p>" strips to "", so nothing is published or cached.
                if (json.isEmpty()) {
                    return
                }
                // Publishing comes first, so a failure while caching still leaves the new value
                // set.
                viewModel.versionResult.setValue(gson.fromJson(json, VersionSetting::class.java))
                withContext(dataSource.dispatcher) {
                    CacheVersionSettingContinuation(dataSource, json).invoke()
                }
            }
        } catch (e: Exception) {
        }
    }
}
