/*
 * Describes an exchange check, where exchangeType and purchaseQuantity are required and the
 * remaining fields stay null unless the caller sets them.
 */
package com.evlenia.shunjingapp.data.model.req

data class CheckExchangeReq(

    val exchangeType: String,

    val purchaseQuantity: Int, //购买数量/兑换份数

    val goodsNo: String? = null,

    val exchangeQuantity: String? = null,

    val exchangeId: String? = null,

    val integral: Int? = null
) {
    companion object {
        /**
         * These are the two values meant for exchangeType.
         */
        const val EXCHANGE_TYPE_POINTS = "points"

        const val EXCHANGE_TYPE_FRAGMENT = "fragment"
    }
}
