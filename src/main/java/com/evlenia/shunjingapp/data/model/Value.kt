/*
 * Pairs an SKU name and value with its value code.
 */
package com.evlenia.shunjingapp.data.model

data class Value(
    val skuName: String,
    val skuValue: String,
    val valueCode: String
)
