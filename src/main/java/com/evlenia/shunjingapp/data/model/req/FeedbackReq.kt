/*
 * Feedback request where feedbackType takes a code from 1 to 3, and mobile and img may be left
 * null.
 */
package com.evlenia.shunjingapp.data.model.req

//反馈/建议请求实体类。
data class FeedbackReq(
    val feedbackType: Int,//反馈类型 1建议2BUG3其他
    val feedbackContent: String,
    val mobile: String? = null,
    val img: String? = null
){
    companion object {
        const val TYPE_SUGGESTION = 1
        const val TYPE_BUG = 2
        const val TYPE_OTHER = 3
    }
}
