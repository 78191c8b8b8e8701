/*
 * Carries a mobile number with ticket and randstr strings, all required and non-null.
 */
package com.evlenia.shunjingapp.data.model.req

data class ValidateCodeCheckReq(
    val mobile: String,
    val ticket: String,
    val randstr: String
)
