/*
 * Immutable value holder of 27 read-only properties; its only behavior is the equality, hashing,
 * copy and destructuring that Kotlin generates for data classes.
 */
package com.evlenia.shunjingapp.data.model

/**
 * All properties are non-null, and ids is a List<Any>, so equality between two instances depends
 * on its elements' own equals.
 */
data class ShopMarkTool(
    val activityId: Int,
    val activityName: String,
    val applyType: Int,
    val buyerUserId: Int,
    val cardId: String,
    val content: String,
    val count: Int,
    val couponContent: Int,
    val couponId: Int,
    val couponType: Int,
    val createTime: String,
    val discountMode: Int,
    val distinct: String,
    val endTime: String,
    val frequency: Int,
    val fullMoney: Int,
    val id: Int,
    val ids: List<Any>,
    val ifAdd: Int,
    val image: String,
    val reduceMoney: Int,
    val shopCouponId: Int,
    val startTime: String,
    val state: Int,
    val stockNumber: Int,
    val syncCard: String,
    val threshold: Int
)
