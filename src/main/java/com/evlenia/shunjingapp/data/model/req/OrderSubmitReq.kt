/*
 * Groups payment mode, receiveId, remark, shops and buyType; platformEquityId defaults to null.
 */
package com.evlenia.shunjingapp.data.model.req

import com.evlenia.shunjingapp.data.model.Shop

data class OrderSubmitReq (
    val paymentMode: Int,//支付方式
    val platformEquityId: Int? = null,//优惠活动ID
    val receiveId: Int,//收货地址ID
    val remark: String,
    val shops: MutableList<Shop>,
    val buyType: Int,
) {
    /**
     * Payment codes; paymentMode is a plain Int, so nothing limits it to these.
     */
    companion object {
        const val PAY_TYPE_ALI = 5       //支付宝
        const val PAY_TYPE_WX = 6        //微信
    }
}
