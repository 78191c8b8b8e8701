package com.evlenia.shunjingapp.data.model.req

//更新购物车商品数量请求实体类。
data class CartUpdateNumberReq(
    val skuId: Int,
    val number: Int
)
