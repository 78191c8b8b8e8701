/*
 * Carries address fields as nullable properties, each defaulting to null, so callers set only the
 * fields they need.
 */
package com.evlenia.shunjingapp.data.model.req

data class SaveAddressReq
    (
    val address: String? = null,
    val buyerUserId: Int? = null,
    val createTime: String? = null,
    val ifDefault: Int? = null,
    val label: String? = null,
    val receiveAdress: String? = null,
    val receiveId: Int? = null,
    val receiveName: String? = null,
    val receivePhone: String? = null,
    val updateTime: String? = null
)
