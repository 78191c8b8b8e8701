/*
 * Immutable record of a collage order's ID, display fields, creation time and two integer values.
 */
package com.evlenia.shunjingapp.data.model

data class CollageOrder(
    val collageId: Int,
    val createTime: String,
    val headImage: String,
    val name: String,
    val person: Int,
    val time: Int,
)
