/*
 * Holds a question's result fields, including a judge flag; not Parcelable.
 */
package com.evlenia.shunjingapp.data.model

data class QuestionScore(
    val analysis: String,
    val correctOptions: String,
    val id: Int,
    val judge: Boolean,
    val question: String,
    val score: Int,
    val status: Int
)
