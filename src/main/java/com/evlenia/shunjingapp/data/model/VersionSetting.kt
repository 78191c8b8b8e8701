/*
 * Groups two optional Setting entries, box and shucang; either may be null.
 */
package com.evlenia.shunjingapp.data.model

data class VersionSetting(
    val box: Setting?,
    val shucang: Setting?
)
