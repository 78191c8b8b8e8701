/*
 * Holds one question with its choices, answers, analysis and score.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so instances fit in a
 * Bundle.
 */
@Parcelize
data class Question(
    val analysis: String,
    val choice: String,
    val choices: List<Choice>,
    val correctOptions: String,
    val id: Int,
    val level: Int,
    val question: String,
    val score: Int,
    val status: Int,
    val updateTime: Map<String, String>
): Parcelable
