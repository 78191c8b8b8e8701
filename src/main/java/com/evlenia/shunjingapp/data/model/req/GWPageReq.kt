/*
 * Carries page number and size plus optional category and type filters.
 */
package com.evlenia.shunjingapp.data.model.req

data class GWPageReq(
    val categoryId: Int?,
    val pageNum: Int,
    val pageSize: Int,
    val type: String? = null,
)
