/*
 * A nullable list of award records with a hasNextPage flag.
 */
package com.evlenia.shunjingapp.data.model

data class AwardRecordListData(
    val list: List<AwardRecord>?,
    val hasNextPage: Boolean
)
