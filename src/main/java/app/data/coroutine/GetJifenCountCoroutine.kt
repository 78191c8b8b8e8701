/*
 * Reads the user's credit from the user info call and repackages it as a new BaseResp, keeping
 * message and code.
 */
package app.data.coroutine

import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.JifenRepository
import com.evlenia.shunjingapp.data.model.BaseResp

/**
 * Null data yields null credit.
 */
suspend fun JifenRepository.getCount() = userApi.info().let { resp ->
    BaseResp(resp.message,resp.data?.credit, resp.code)
}

class GetJifenCountCoroutine(
    private val repository: JifenRepository
) : suspend (CoroutineScope) -> BaseResp<Int> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Int> = repository.getCount()
}
