package com.evlenia.shunjingapp.data.model

// 长城文化首页
data class KnowledgeMainPageData(
    val knowledgeCategoryList: List<KnowledgeCategory>?,
    val culturalHeritageList: List<Knowledge>?
)
