package app.mine.listeners

import androidx.lifecycle.viewModelScope
import app.data.coroutine.AddressUpdateCoroutine as AddressUpdateRequestCoroutine
import com.evlenia.shunjingapp.data.model.Address
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 更新收货地址
 */
suspend fun AddressUpdateCoroutine(viewModel:AddressViewModel,receiveName:String,receivePhone:String,receiveAdress:String,
                                   address:String,ifDefault:Int?,buyerUserId:Int?,receiveId:Int?,updateTime:String,
                                   createTime:String, label:String){
    // Busy flag is cleared after the try, so it resets whether the request succeeds or throws.
    viewModel.flagLiveData.value = true
    try {
        val resp = withContext(viewModel.repository.dispatcher) { AddressUpdateRequestCoroutine(viewModel.repository,address,buyerUserId,createTime,ifDefault,label,receiveAdress,receiveId,receiveName,receivePhone,updateTime)(this) }
        viewModel.updateResult.value = resp
    }catch (e: Exception) {
        e.toString()
        // Observers still get one result when the request throws.
        viewModel.updateResult.value = BaseResp("请求失败")
    }
    viewModel.flagLiveData.value = false
}

/**
 * Saves [address] (new when its receiveId is null, else an edit) through [AddressUpdateCoroutine]; the result
 * arrives in updateResult. The request fills the save request by position, so each value goes in the slot
 * that lands in its field: address detail, no buyer id, no create time, the default flag, the label, the
 * region text, the address id, the receiver's name and phone, no update time.
 */
fun AddressViewModel.updateUserAddress(address: Address) {
    viewModelScope.launch {
        AddressUpdateCoroutine(this@updateUserAddress, address.receiveName ?: "", address.receivePhone ?: "",
            address.receiveAdress ?: "", address.address ?: "", address.ifDefault, null, address.receiveId, "", "",
            address.label ?: "")
    }
}
