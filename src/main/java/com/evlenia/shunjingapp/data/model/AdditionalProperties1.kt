/*
 * Immutable record of prices, stock, time window, promotion ids and collage orders for one SKU,
 * with times kept as strings and flags as Int.
 */
package com.evlenia.shunjingapp.data.model

data class AdditionalProperties1(
    val activityType: Int,
    val collageOrders: List<CollageOrder>,
    val endTime: String,
    val ifEnable: Int,
    val image: String,
    val originalPrice: Int,
    val person: Int,
    val platformDiscountId: Int,
    val platformSeckillId: Int,
    val price: Int,
    val salePrice: Int,
    val shopDiscountId: Int,
    val shopGroupWorkId: Int,
    val shopSeckillId: Int,
    val skuId: Int,
    val startTime: String,
    val stockNumber: Int,
    val time: Int,
    val total: Int,
    val valueCodes: String
)
