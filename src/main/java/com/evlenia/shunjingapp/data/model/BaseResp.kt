package com.evlenia.shunjingapp.data.model

/**
 * The server's reply envelope: code "200" means success, any other code comes with a message.
 * T is covariant, so a BaseResp<Nothing> such as the client's failure reply fits every result.
 */
data class BaseResp<out T>(
    val message: String? = null,
    val data: T? = null,
    val code: String? = null
)

/**
 * A failed request is built on the client as BaseResp("请求失败"); it carries only the message.
 */
fun BaseResp(message: String?): BaseResp<Nothing> = BaseResp(message, null, null)
