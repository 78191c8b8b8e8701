/*
 * Describes one exchange. The goods number, sku, quantity, record type and selected specification
 * are required, while the remarks and the four consignee fields default to null when no delivery
 * details are given.
 */
package com.evlenia.shunjingapp.data.model.req

import com.evlenia.shunjingapp.data.model.SpecificationDetail

// 统一兑换请求实体类
data class ExchangeGoodsReq(
    val goodsNo: String, //商品编号
    val sku: String,
    val purchaseQuantity: Int, //购买数量/兑换份数
    val recordType: String, //兑换类型
    val selectedSpecifications: SpecificationDetail,
    val userRemarks: String? = null, //兑换备注
    //收货信息部分
    val consigneeAddress: String? = null, //收货区域
    val consigneeDetailAddress: String? = null, //收货详细地址
    val consigneeName: String? = null, //收货人
    val consigneePhone: String? = null //收货人电话
){
    /**
     * These are the values for recordType; ExchangeRecordPageListReq repeats the same two strings.
     */
    companion object{
        const val RECORD_TYPE_INTEGRAL = "integral"
        const val RECORD_TYPE_EQUITY = "equity"
    }
}
