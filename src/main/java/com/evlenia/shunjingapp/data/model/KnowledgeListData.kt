package com.evlenia.shunjingapp.data.model

// 知识分页列表
data class KnowledgeListData(
    val list: List<Knowledge>?,
    val hasNextPage: Boolean
)
