/*
 * Parcelable value holder for one specification entry, with all four fields typed as strings.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecificationDetail(
    val count: String,
    val exchangeId: String,
    val sku: String,
    val state: String
) : Parcelable
