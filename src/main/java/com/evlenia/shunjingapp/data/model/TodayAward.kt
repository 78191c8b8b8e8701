/*
 * Plain data record for one award entry; unlike the other models it is not Parcelable.
 */
package com.evlenia.shunjingapp.data.model

data class TodayAward(
    val count: Int,
    val createTime: Long, // 时间戳
    val headPic: String,
    val mobile: String,
    val name: String,
)
