/*
 * Paged request where pageNum and pageSize choose the page and recordType holds equity or
 * integral.
 */
package com.evlenia.shunjingapp.data.model.req

data class ExchangeRecordPageListReq(
    val pageNum: Int, //页码
    val pageSize: Int, //每页条数
    val recordType: String //兑换类型
){
    companion object {
        const val RECORD_TYPE_EQUITY = "equity"
        const val RECORD_TYPE_INTEGRAL = "integral"
    }
}
