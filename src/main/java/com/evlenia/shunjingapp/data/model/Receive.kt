/*
 * Stores a receive record's name, phone, address, label and ids, with both timestamps kept as
 * plain strings.
 */
package com.evlenia.shunjingapp.data.model

data class Receive(
    val address: String,
    val buyerUserId: Int,
    val createTime: String,
    val ifDefault: Int,
    val label: String,
    val receiveAdress: String,
    val receiveId: Int,
    val receiveName: String,
    val receivePhone: String,
    val updateTime: String
)
