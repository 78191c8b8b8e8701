/*
 * Pairs a list of PointsDetails items with a separate integer total.
 */
package com.evlenia.shunjingapp.data.model

data class PointsDetailsData(
    val list: List<PointsDetails>,
    val total: Int
)
