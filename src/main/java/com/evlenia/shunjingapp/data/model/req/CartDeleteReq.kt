/*
 * Holds a list of integer ids in one request object; nothing here rejects an empty or duplicated
 * list.
 */
package com.evlenia.shunjingapp.data.model.req

data class CartDeleteReq(
    val ids: List<Int>
)
