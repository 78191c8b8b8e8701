/*
 * Pairs a keyword with an integer count, compared by value.
 */
package com.evlenia.shunjingapp.data.model

data class Word(
    val count: Int,
    val keyWord: String
)
