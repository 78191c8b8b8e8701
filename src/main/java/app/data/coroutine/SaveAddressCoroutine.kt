package app.data.coroutine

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
)= api.save(
   SaveAddressReq(consignee,addressId,phone,areaCode,province,city,district,detail,postCode,tag)
)
