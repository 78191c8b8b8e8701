package com.evlenia.shunjingapp.data.model

// 购买抽奖次数记录
data class LotteryRecord(
    val createTime: Long,
    val name: String?,
    val rmb: Double
)
