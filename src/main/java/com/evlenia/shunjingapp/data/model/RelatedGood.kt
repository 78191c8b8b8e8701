/*
 * Pairs a goods number with a SKU; both are non-null strings.
 */
package com.evlenia.shunjingapp.data.model

data class RelatedGood(
    val goodsNo: String,
    val sku: String
)
