package com.evlenia.shunjingapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 抽中的奖品 (Bundle key "award")
@Parcelize
data class Award(
    val id: Int,
    val img: String?,
    val name: String?,
    val count: Int
) : Parcelable
