/*
 * Fetches one page of saved addresses, passing page and pageSize to the district API unchecked;
 * running it as a scope function just delegates to invoke().
 */
package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import com.evlenia.shunjingapp.data.model.AddressListData
import kotlinx.coroutines.CoroutineScope

class AddressGetAllCoroutine(private val repository: DistrictRepository, private val page: Int, private val pageSize: Int) : suspend (CoroutineScope) -> BaseResp<AddressListData> {
    suspend operator fun invoke() = repository.api.getAll(page, pageSize)

    override suspend fun invoke(scope: CoroutineScope): BaseResp<AddressListData> = invoke()
}
