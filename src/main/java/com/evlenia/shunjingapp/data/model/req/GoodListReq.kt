/*
 * Carries paging and a type string; status defaults to ON_THE_SHELF when omitted.
 */
package com.evlenia.shunjingapp.data.model.req

// 用于商品列表的请求
data class GoodListReq(
    val pageNum: Int,
    val pageSize: Int,
    val type: String,
    val status: String = "ON_THE_SHELF"
) {
    companion object {
        const val TYPE_EQUITY = "EQUITY"
        const val TYPE_INTEGRAL = "INTEGRAL"
    }
}
