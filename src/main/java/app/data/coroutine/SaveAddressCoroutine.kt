package app.data.coroutine

import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.AddressRepository
import com.evlenia.shunjingapp.data.model.req.SaveAddressReq

/**
 * Arguments go positionally into SaveAddressReq, so reordering same-typed parameters such as
 * province and city silently swaps their fields.
 */
suspend fun AddressRepository.save(consignee:String,
                                addressId:Int?,
                                phone:String,
                                areaCode:Int,
                                province:String,
                                city:String,
                                district: Int?,
                                detail:String,
                                postCode:String,
                                tag:String
)= api.saveAddress(
   SaveAddressReq(consignee,addressId,phone,areaCode,province,city,district,detail,postCode,tag)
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
