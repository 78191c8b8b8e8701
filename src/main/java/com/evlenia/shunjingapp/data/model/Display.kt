package com.evlenia.shunjingapp.data.model

// 碎片/关卡展示
data class Display(
    val equityFragmentList: List<Intermediate>?,
    val userFragmentList: List<Synthesis>?,
    val levelList: List<Level>?,
    val userJigsawList: List<Intermediate>?
)
