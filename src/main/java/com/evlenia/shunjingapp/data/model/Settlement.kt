/*
 * Immutable value class grouping shop entries, integer credit figures, a list of doubles, and
 * several untyped Any fields.
 */
package com.evlenia.shunjingapp.data.model

data class Settlement(
    val coupons: List<Any>,
    val creditDeductLimit: Int,
    val huabeiChargeType: Int,
    val huabeiFeerateList: List<Double>,
    val invalidShops: List<Any>,
    val orderCreditThreshold: Int,
    val receive: Any,
    val shops: List<Shop>,
    val skuCreditMap: Any,
    val userTotalCredit: Int
)
