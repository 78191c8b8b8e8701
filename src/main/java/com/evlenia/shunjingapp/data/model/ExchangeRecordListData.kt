/*
 * A nullable list of exchange records with a hasNextPage flag.
 */
package com.evlenia.shunjingapp.data.model

data class ExchangeRecordListData(
    val list: List<ExchangeRecord>?,
    val hasNextPage: Boolean
)
