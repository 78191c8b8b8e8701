/*
 * Wraps a token string, with type defaulting to "ANDROID" unless given.
 */
package com.evlenia.shunjingapp.data.model.req

data class OneKeyLoginReq (
    val token: String,
    val type: String = "ANDROID"
)
