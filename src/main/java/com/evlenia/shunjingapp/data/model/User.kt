/*
 * Holds one user's account and profile state: login tokens, membership level and growth, personal
 * details and pending order counts.
 */
package com.evlenia.shunjingapp.data.model

/**
 * The var fields, such as token and the order counts, change in place, yet the generated equals
 * and hashCode include them, so a mutated instance can stop matching hash-based collections.
 */
data class User(
    val aliUserId: String,
    val buyerUserId: Int,
    var credit: Int,
    val growth: Int,
    var headImage: String?,
    val ifBlack: Int,
    val ifFirst: Int,
    val memberLevelId: Int,
    val memberLevelName: String,
    val nextLevelGrowth: Int,
    val nextLevelName: String,
    val phone: String,
    val refreshToken: String,
    val sessionKey: String,
    val state: Int,
    var token: String,
    val wechatName: String,
    val wechatOpenId: String,
    var sex : String?,
    var birthday: String?,
    var fragmentTotal : Int,
    var levelQuantity:Int,
    var name : String?,
    var waitPayOrderCount:Int,
    var waitReceiveOrderCount:Int,
    var waitSendOrderCount:Int

)
