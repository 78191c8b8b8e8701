/*
 * Immutable value class for one shop entry; every field except shopId defaults to null, so a
 * caller can pass shopId alone.
 */
package com.evlenia.shunjingapp.data.model

data class Shop(
    val number: Int? = null,
    val shopId: Int?,
    val shopLogo: String? = null,
    val shopName: String? = null,
    val total: Double? = null,
    val list: List<Sku>? = null,
    val skus: List<Sku>? = null,
    val distribution: Distribution? = null,
    val priceAfterDiscount: Double? = null,
    val receiveNotMatch: Boolean? = null,
    val shopAdress: String? = null,
    val shopCoupons: List<Any>? = null
)
