package app.data.coroutine

import app.data.coroutine.DistrictRepository as AddressRepository
import com.evlenia.shunjingapp.data.model.BaseResp
import kotlinx.coroutines.CoroutineScope
import com.evlenia.shunjingapp.data.model.req.SaveAddressReq

/**
 * Arguments go to SaveAddressReq by position, so their order must match its constructor. Only the
 * ids may be null; names are always sent.
 */
class AddressUpdateCoroutine(
    private val repository: AddressRepository,
    private val contactName: String,
    private val provinceId: Int?,
    private val provinceName: String,
    private val cityId: Int?,
    private val cityName: String,
    private val districtName: String,
    private val defaultAddress: Int?,
    private val detailAddress: String,
    private val mobile: String,
    private val addressTag: String
) : suspend (CoroutineScope) -> BaseResp<Any> {
    //新增/编辑地址
    suspend operator fun invoke() = repository.api.saveAddress(
        SaveAddressReq(
            contactName,
            provinceId,
            provinceName,
            cityId,
            cityName,
            districtName,
            defaultAddress,
            detailAddress,
            mobile,
            addressTag
        )
    )

    override suspend fun invoke(scope: CoroutineScope): BaseResp<Any> = invoke()
}
