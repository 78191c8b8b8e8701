/*
 * Carries one order's payment result: a code, group-buy number, total amount, order ID and a URL.
 */
package com.evlenia.shunjingapp.data.model

data class OrderPaymentInfo(
    val code: String,
    val collageId: Int,//拼团编号
    val money: Double,//订单总金额
    val orderId: Int,//订单编号
    val url: String

)
