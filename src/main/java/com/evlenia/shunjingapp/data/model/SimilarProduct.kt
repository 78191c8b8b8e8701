/*
 * Immutable holder of one product entry; generated equality compares all fifteen properties, so
 * entries differing only in skuId or price are distinct.
 */
package com.evlenia.shunjingapp.data.model

data class SimilarProduct(
    val activityType: Int,
    val image: String,
    val number: Int,
    val originalPrice: Int,
    val platformEquityId: Int,
    val price: Int,
    val productBrief: String,
    val productId: Int,
    val productName: String,
    val shopId: Int,
    val shopLogo: String,
    val shopName: String,
    val skuId: Int,
    val total: Int,
    val users: Int
)
