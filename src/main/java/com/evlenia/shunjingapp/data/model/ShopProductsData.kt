/*
 * Immutable holder of shop fields plus one Page, and page is the only property that may be null.
 */
package com.evlenia.shunjingapp.data.model

data class ShopProductsData(
    val number: Int,
    val page: Page?,
    val shopId: Int,
    val shopLogo: String,
    val shopName: String
)
