package com.evlenia.shunjingapp.data.model

/**
 * The server's reply envelope: code "200" means success, any other code comes with a message.
 * A failed request is built on the client as BaseResp("请求失败").
 */
data class BaseResp<T>(
    val message: String? = null,
    val data: T? = null,
    val code: String? = null
)
