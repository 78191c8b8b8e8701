package com.evlenia.shunjingapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 积分/权益商品 (Bundle key "goods")
@Parcelize
data class Goods(
    val goodsNo: String,
    val sku: String,
    val exchangeId: Int,
    val name: String?,
    val integral: Int,
    val currentSpecificationMap: SpecificationDetail,
    val goodsImgArr: List<String>?,
    val levelName: String?,
    val detail: String?
) : Parcelable
