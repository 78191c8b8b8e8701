/*
 * Holds a user record as a request payload. Every property is a nullable var that defaults to
 * null, so a caller can build it empty and set only the fields it needs.
 */
package com.evlenia.shunjingapp.data.model.req

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor property, including
 * password and token.
 */
data class UserUpdateReq(
    var aliUserId: String? = null,
    var birthday: String? = null,
    var buyerUserId: Int? = null,
    var channelCode: String? = null,
    var createTime: String? = null,
    var credit: Int? = null,
    var growth: Int? = null,
    var headImage: String? = null,
    var ifBlack:Int? = null,
    var lastLoginIp: String? = null,
    var memberLevelId: Int? = null,
    var memberLevelName: String? = null,
    var name: String? = null,
    var nextLevelGrowth: Int? = null,
    var nextLevelName: String? = null,
    var password: String? = null,
    var phone: String? = null,
    var registerIp: String? = null,
    var remark: String? = null,
    var sex: String? = null,
    var state: Int? = null,
    var terminal: Int? = null,
    var token: String? = null,
    var updateTime: String? = null,
    var wechatName: String? = null,
    var wechatNumber: String? = null,
    var wechatOpenId: String? = null,
    var wechatUnionId: String? = null
)
