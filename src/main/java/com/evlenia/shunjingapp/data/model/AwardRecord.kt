package com.evlenia.shunjingapp.data.model

// 我的奖品记录
data class AwardRecord(
    val count: Int,
    val createTime: Long,
    val img: String?,
    val name: String?
)
