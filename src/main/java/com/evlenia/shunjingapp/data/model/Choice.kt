/*
 * Holds one named text choice, made Parcelable by @Parcelize so it can pass between Android
 * components.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Choice(
    val content: String,
    val name: String
) : Parcelable
