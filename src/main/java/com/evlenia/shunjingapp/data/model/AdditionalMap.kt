/*
 * Data holder wrapping a single AdditionalProperties1 value.
 */
package com.evlenia.shunjingapp.data.model

data class AdditionalMap(
    val additionalProperties1: AdditionalProperties1
)
