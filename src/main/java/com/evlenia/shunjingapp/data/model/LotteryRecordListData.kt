/*
 * A nullable list of lottery records with a hasNextPage flag.
 */
package com.evlenia.shunjingapp.data.model

data class LotteryRecordListData(
    val list: List<LotteryRecord>?,
    val hasNextPage: Boolean
)
