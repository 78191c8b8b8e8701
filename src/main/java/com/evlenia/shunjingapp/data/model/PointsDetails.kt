package com.evlenia.shunjingapp.data.model

/**
 * createTime stays a String, and no date parsing happens here.
 */
data class PointsDetails(
    val createTime: String,//创建时间
    val credit: Int,//积分
    val recordContent: String,//记录内容
    val recordType: Int//记录类型
)
