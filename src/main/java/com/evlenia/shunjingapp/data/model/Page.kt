/*
 * Holds a list of Sku items with a total that is not derived from the list's length.
 */
package com.evlenia.shunjingapp.data.model

data class Page(
    val list: List<Sku>,
    val total: Int
)
