/*
 * Order creation request holding an order id, a payType code and a system value that defaults to
 * 1.
 */
package com.evlenia.shunjingapp.data.model.req

//创建订单请求实体类。
data class CreateOrderReq(
    val id: Int,
    val payType: Int,//1:微信，2:支付宝
    val system: Int = 1
){
     companion object{
         const val PAY_TYPE_WX = 1
         const val PAY_TYPE_ALI = 2
     }
}
