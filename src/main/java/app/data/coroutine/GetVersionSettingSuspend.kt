/*
 * Fetches the version setting string from the common api on every call; this function itself
 * neither reads nor writes the settings store. The wrapper class repeats that call per invoke.
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.SettingsRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

suspend fun SettingsRepository.getVersionSettingSuspend(): BaseResp<String> {
    return this.commonApi.getVersionSetting()
}

class GetVersionSettingSuspend(
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> BaseResp<String> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<String> = repository.getVersionSettingSuspend()
}
