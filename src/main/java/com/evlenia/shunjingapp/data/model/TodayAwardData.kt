package com.evlenia.shunjingapp.data.model

// 今日中奖列表
data class TodayAwardData(
    val list: List<TodayAward>?
)
