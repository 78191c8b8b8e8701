package app.data.coroutine

import com.evlenia.shunjingapp.data.JifenRepository
import com.evlenia.shunjingapp.data.model.SpecificationDetail
import com.evlenia.shunjingapp.data.model.req.ExchangeGoodsReq

/**
 * The fourth request field is always "integral"; specification may be null.
 */
suspend fun JifenRepository.exchange(userId:String,goodsCode:String,quantity:Int,specification: SpecificationDetail?) = equityApi.exchange(
    ExchangeGoodsReq(userId,goodsCode,quantity,"integral",specification)
)
