package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.AddressRepository
import com.evlenia.shunjingapp.data.model.req.SaveAddressReq

/**
 * Arguments go positionally into SaveAddressReq, so reordering same-typed parameters such as
 * label and receiveAdress silently swaps their fields.
 */
suspend fun AddressRepository.save(address:String,
                                buyerUserId:Int?,
                                createTime:String,
                                ifDefault:Int,
                                label:String,
                                receiveAdress:String,
                                receiveId: Int?,
                                receiveName:String,
                                receivePhone:String,
                                updateTime:String
)= api.saveAddress(
   SaveAddressReq(address,buyerUserId,createTime,ifDefault,label,receiveAdress,receiveId,receiveName,receivePhone,updateTime)
)

/**
 * Takes SaveAddressReq's fields in its order and hands them to save, which passes them on by
 * position; receiveId is null for a new address.
 */
class SaveAddressCoroutine(
    private val repository: AddressRepository,
    private val address: String,
    private val buyerUserId: Int?,
    private val createTime: String,
    private val ifDefault: Int,
    private val label: String,
    private val receiveAdress: String,
    private val receiveId: Int?,
    private val receiveName: String,
    private val receivePhone: String,
    private val updateTime: String
) : suspend (CoroutineScope) -> BaseResp<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = repository.save(address, buyerUserId, createTime, ifDefault, label, receiveAdress, receiveId, receiveName, receivePhone, updateTime)
}
