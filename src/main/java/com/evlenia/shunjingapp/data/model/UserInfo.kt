/*
 * Holds one user's profile, points and puzzle progress as a plain data class with generated
 * equality, copy and toString, alongside paging and range fields such as pageNum, pageSize and
 * createDateStart.
 */
package com.evlenia.shunjingapp.data.model

/**
 * Only birthday and headPic are mutable and nullable, so they can be changed in place; every other
 * property is fixed at construction, and updateDate is typed Any.
 */
data class UserInfo(
    var birthday: String?,
    val consumedPoints: Int,
    val convertibleQuantity: Int,
    val createDate: Long,
    val createDateEnd: String,
    val createDateStart: String,
    val credit: Int,
    val currentRemainingPoints: Int,
    val deleted: Int,
    val drawCount: Int,      //抽奖次数
    val fragmentTotal: Int,  //碎片总数
    val gender: String,
    var headPic: String?,
    val id: Int,  //用户id
    val jigsawTotal: Int, //拼图总量
    val levelQuantity: Int, //已开启几章
    val loginIdentificat: Boolean,
    val mobile: String,       //手机号码
    val nickName: String,
    val pageNum: Int,
    val pageSize: Int,
    val remainingPointsEnd: Int,
    val remainingPointsStart: Int,
    val totalHistoricalPoints: Int,  //累计累计积分
    val updateDate: Any,
    val verificatCode: String
)
