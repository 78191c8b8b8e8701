package com.evlenia.shunjingapp.data.model

// 地址列表响应
data class AddressListData(
    val list: List<Address>,    // 地址列表
    val total: Int              // 总数
)
