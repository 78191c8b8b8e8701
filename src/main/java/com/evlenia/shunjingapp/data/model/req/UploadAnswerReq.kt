/*
 * Wraps a list of Param answer and id pairs under the property params.
 */
package com.evlenia.shunjingapp.data.model.req

data class UploadAnswerReq(
    val params: List<Param>
)
