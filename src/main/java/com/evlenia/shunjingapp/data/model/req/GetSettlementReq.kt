/*
 * Bundles a nullable receiveId, a mutable Shop list and an integer type.
 */
package com.evlenia.shunjingapp.data.model.req

import com.evlenia.shunjingapp.data.model.Shop

data class GetSettlementReq(
    val receiveId: Int?,
    val shops: MutableList<Shop>,
    val type: Int
)
