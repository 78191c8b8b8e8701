/*
 * Holds a list of Order values with a total that is stored separately from the list's size.
 */
package com.evlenia.shunjingapp.data.model

data class OrderListData(
    val list: List<Order>,
    val total: Int
)
