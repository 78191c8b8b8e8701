package app.data.coroutine

import app.data.coroutine.DistrictRepository as AddressRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.SaveAddressReq

/**
 * Arguments go to SaveAddressReq by position, so their order must match its constructor. Only the
 * Int values may be null; the strings are always sent.
 */
class AddressUpdateCoroutine(
    private val repository: AddressRepository,
    private val address: String,
    private val buyerUserId: Int?,
    private val createTime: String,
    private val ifDefault: Int?,
    private val label: String,
    private val receiveAdress: String,
    private val receiveId: Int?,
    private val receiveName: String,
    private val receivePhone: String,
    private val updateTime: String
) : suspend (CoroutineScope) -> BaseResp<Any> {
    //新增/编辑地址
    suspend operator fun invoke() = repository.api.saveAddress(
        SaveAddressReq(
            address,
            buyerUserId,
            createTime,
            ifDefault,
            label,
            receiveAdress,
            receiveId,
            receiveName,
            receivePhone,
            updateTime
        )
    )

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = invoke()
}
