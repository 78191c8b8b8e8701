/*
 * Pairs a goodsNo with a sku; both are required non-null strings.
 */
package com.evlenia.shunjingapp.data.model.req

data class GoodDetailsReq (
    val goodsNo: String,
    val sku: String
)
