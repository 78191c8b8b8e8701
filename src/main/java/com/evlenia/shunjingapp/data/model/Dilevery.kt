package com.evlenia.shunjingapp.data.model

// 物流轨迹节点
data class Dilevery(
    val time: String?,
    val reason: String?
)
