/*
 * Parcelable record that combines item data (name, image, count, fragment quantity, effect) with
 * paging, sort and date-range fields, so one type can be passed between Android components.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Synthesis(
    val count: Int,
    val createDate: String,
    val createDateEnd: String,
    val createDateStart: String,
    val deleted: Boolean,
    val fragmentQuantity: Int,
    val id: Int,
    val img: String,
    val kineticEffect: String,
    val name: String,
    val pageNum: Int,
    val pageSize: Int,
    val sort: String,
    val updateDate: String,
) : Parcelable
