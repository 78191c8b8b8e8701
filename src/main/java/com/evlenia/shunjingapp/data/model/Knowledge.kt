package com.evlenia.shunjingapp.data.model

// 知识条目
data class Knowledge(
    val id: Int,
    val name: String?,
    val coverImg: String?,
    val content: String?,
    val contentDetail: String?,     // HTML
    val carouselImg: List<String>?
)
