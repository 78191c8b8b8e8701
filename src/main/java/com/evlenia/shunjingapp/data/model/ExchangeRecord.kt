package com.evlenia.shunjingapp.data.model

// 兑换记录
data class ExchangeRecord(
    val createTime: Long,
    val goodsName: String?,
    val purchaseQuantity: Int
)
