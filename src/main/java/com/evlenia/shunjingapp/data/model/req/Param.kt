/*
 * Pairs an answer string with an integer id, listed in UploadAnswerReq.
 */
package com.evlenia.shunjingapp.data.model.req

data class Param(
    val answer: String, val id: Int
)
