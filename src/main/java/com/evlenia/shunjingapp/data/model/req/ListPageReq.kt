/*
 * Only pageSize is required; pageNum and page both default to null.
 */
package com.evlenia.shunjingapp.data.model.req

data class ListPageReq(
    val pageNum: Int? = null,
    val pageSize: Int,
    val page: Int? = null
)
