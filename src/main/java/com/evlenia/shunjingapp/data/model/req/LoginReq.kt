package com.evlenia.shunjingapp.data.model.req

/**
 * 手机号登录请求
 */
data class LoginReq(
    //渠道编码
    val channelCode: String? = null,
    //城市名称
    val city: String? = null,
    //用户编码
    val code: String? = null,
    //用户头像
    val headImage: String? = null,
    //用户IP
    val ip: String? = null,
    //登录手机号
    val phone: String,
    //系统类型
    val system: Int = 1,
    //客户端类型
    val terminal: Int = 1,
    //登录类型
    val type: Int? = null,
    //登录验证码
    val verificationCode: String,
)
