/*
 * A plain data holder for one advertisement: its image, link, type and state codes, Long time
 * fields and paging fields. The companion holds string keywords for links, but this class does no
 * matching of them against link or linkType.
 */
package com.evlenia.shunjingapp.data.model

/**
 * 广告数据模型类
 */

data class Advertisement(
    val createEndTime: Long,
    val createStartTime: Long,
    val createTime: Long,
    val details: String,
    val endTime: Long,
    val id: Int,
    val img: String,
    val link: String,
    val linkType: Int,
    val name: String,
    val pageNum: Int,
    val pageSize: Int,
    val remark: String,
    val sort: String,
    val startTime: Long,
    val state: Int,
    val status: Int,
    val type: Int,
    val updateTime: Long
) {
    // 链接关键字
    companion object {
        /**
         * These are compile-time constants, so their values are inlined wherever they are used.
         */
        const val LINK_GREAT_WALL_CULTURE = "GreatWallCulture"  // 长城文化
        const val LINK_ANCIENTS_LOTTERY = "AncientsLottery"     // 上古抽奖
        const val LINK_FASHION_CULTURE = "FashionCulture"       // 时尚文化
        const val LINK_EQUITY_EXCHANGE = "EquityExchange"       // 权益兑换
    }
}
