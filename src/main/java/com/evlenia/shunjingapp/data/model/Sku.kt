package com.evlenia.shunjingapp.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * One product sku (goods lists, cart, order lines). Every field has a default, so a Sku can be
 * built with only number and skuId, as the buy link does; Gson leaves the null ones out.
 */
data class Sku(
    val activityType: Int? = null,
    val brandName: String? = null,
    val classifyId: Int? = null,
    val collageId: Int? = null,
    val collagePrice: Double? = null,
    val createTime: String? = null,
    val discountPrice: Double? = null,
    val exchangeId: String? = null,
    val goodsNo: String? = null,
    val ifAdded: Int? = null,
    val image: String? = null,
    val integral: Int? = null,
    val levelId: Int? = null,
    val levelName: String? = null,
    val logisticsPrice: Double? = null,
    val maxBuy: Int? = null,
    val memberPrice: Double? = null,
    val minBuy: Int? = null,
    val number: Int = 0,
    val originalPrice: Double? = null,
    val platformEquityId: Int? = null,
    val price: Double? = null,
    val productBrief: String? = null,
    val productId: Int? = null,
    val productName: String? = null,
    val seckillPrice: Double? = null,
    val selected: Int? = null,
    val shopDiscountId: Int? = null,
    val shopGroupWorkId: Int? = null,
    val shopId: Int? = null,
    val shopLogo: String? = null,
    val shopName: String? = null,
    val shopSeckillId: Int? = null,
    val skuAttributes: String? = null,
    val skuCode: String? = null,
    val skuId: Int = 0,
    val skuImage: String? = null,
    val skuName: String? = null,
    val specification: String? = null,
    val state: Int? = null,
    val stock: Int? = null,
    val subTitle: String? = null,
    val total: Int? = null,
    val unit: String? = null,
    val users: Int? = null,
    val volume: Double? = null,
    val weight: Double? = null
) : Parcelable {
    /**
     * Written as one JSON string, so CREATOR reads back exactly what is written here, also when a
     * Sku is written inline by ShopCart or Order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gson.toJson(this))
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Sku> {
        private val gson = Gson()

        override fun createFromParcel(parcel: Parcel): Sku {
            return gson.fromJson(parcel.readString(), Sku::class.java)
        }

        override fun newArray(size: Int): Array<Sku?> {
            return arrayOfNulls(size)
        }
    }
}
