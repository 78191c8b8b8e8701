/*
 * Plain value holder for a lottery option; unlike its neighbours, it is not Parcelable.
 */
package com.evlenia.shunjingapp.data.model

data class LotteryConfig (
    val content:String,
    val count:Int,
    val id:Int,
    val img:String,
    val originalRmb:String,
    val rmb:Double,
        )
