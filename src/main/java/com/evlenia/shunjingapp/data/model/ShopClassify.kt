/*
 * Value class pairing an optional classification id with a required name.
 */
package com.evlenia.shunjingapp.data.model

data class ShopClassify(
    val classifyId: Int? = null,
    val classifyName: String
)
