package app.mine.listeners

import app.data.coroutine.AddressUpdateRequestCoroutine
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.withContext

/**
 * 更新收货地址
 */
suspend fun AddressUpdateCoroutine(viewModel:AddressViewModel,name:String,phoneNumber:String,province:String,
                                   city:String,provinceCode:Int?,cityCode:Int?,isDefault:Int,tag:String,
                                   area:String, street:String){
    // Busy flag is cleared after the try, so it resets whether the request succeeds or throws.
    viewModel.flagLiveData.value = true
    try {
        val resp = withContext(viewModel.repository.dispatcher) { AddressUpdateRequestCoroutine(viewModel.repository,city,cityCode,area,provinceCode,street,province,isDefault,name,phoneNumber,tag) }
        viewModel.deleteResult.value = resp
    }catch (e: Exception) {
        e.toString()
        // Observers still get one result when the request throws.
        viewModel.deleteResult.value = BaseResp("请求失败")
    }
    viewModel.flagLiveData.value = false
}
