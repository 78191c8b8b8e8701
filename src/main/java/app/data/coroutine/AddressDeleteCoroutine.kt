/*
 * Deletes one saved address by sending its receiveId, in a single-entry map, to the district API;
 * the scope overload ignores its scope and delegates to invoke().
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope

class AddressDeleteCoroutine(private val repository: DistrictRepository, private val receiveId: Int) : suspend (CoroutineScope) -> BaseResp<Any> {
    suspend operator fun invoke() = repository.api.delete(mapOf("receiveId" to receiveId))

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = invoke()
}
