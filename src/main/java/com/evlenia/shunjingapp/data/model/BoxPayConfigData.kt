/*
 * Holds a payment configuration as a single immutable list of LotteryConfig entries.
 */
package com.evlenia.shunjingapp.data.model

data class BoxPayConfigData(
    val lotteryConfig: List<LotteryConfig>,
)
