package com.evlenia.shunjingapp.data.model

// 合成记录
data class CompositeRecord(
    val createDate: String?,
    val jigsawName: String?,
    val jigsawQuantity: Int
)
