package com.evlenia.shunjingapp.data.model

// 知识分类
data class KnowledgeCategory(
    val id: Int,
    val name: String?,
    val coverImg: String?
)
