/*
 * Wraps a nullable string-to-integer map, so readers must handle null.
 */
package com.evlenia.shunjingapp.data.model

data class Setting(
    val android: Map<String, Int>?
)
