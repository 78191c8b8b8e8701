/*
 * Holds one order's prices, shop details, payment and state fields and its list of Sku items, and
 * implements Parcelable so the whole order can be written to and rebuilt from an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in exactly the same order,
 * because a Parcel has no field names. The CREATOR companion is how the framework calls that
 * constructor. The Sku list is stored as a count followed by each Sku's own parcel data.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val afterState: String, //售后状态
    val collageId: Int, //拼团编号
    val createTime: String,
    val deliverFormid: String,
    val discountPrice: Double,
    val express: String,
    val ifNotComment: Int,
    val logisticsPrice: Double, //快递金额
    val orderFormid: String,
    val orderId: Int, //订单ID
    val orderPrice: Double, //订单总金额
    val paymentState: Int, //支付状态
    val price: Double, //产品金额
    val pricingPrice: Double,
    val receiveName: String,
    val shopDiscountId: Int, //限时折扣编号
    val shopGroupWorkId: Int,
    val shopId: Int,
    val shopLogo: String,
    val shopName: String,
    val shopSeckillId: Int, //秒杀编号
    val skus: List<Sku>, //商品信息
    val state: Int, //状态
    val time: Long
) : Parcelable {
    /**
     * Reads values by position, so reordering any read here without the matching write in
     * writeToParcel shifts every later field. Each string read uses !!, so a null string in the
     * parcel throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        kotlin.run {
            // For example, a count of 2 makes two Sku.CREATOR calls, and each call reads one Sku
            // record that Sku.writeToParcel wrote.
            val count = parcel.readInt()
            val result = ArrayList<Sku>(count)
            for (index in 0 until count) {
                result.add(Sku.CREATOR.createFromParcel(parcel))
            }
            result
        },
        parcel.readInt(),
        parcel.readLong()
    )

    /**
     * The write order must mirror the Parcel constructor field for field, including the place of
     * the Sku block between shopSeckillId and state.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(afterState)
        parcel.writeInt(collageId)
        parcel.writeString(createTime)
        parcel.writeString(deliverFormid)
        parcel.writeDouble(discountPrice)
        parcel.writeString(express)
        parcel.writeInt(ifNotComment)
        parcel.writeDouble(logisticsPrice)
        parcel.writeString(orderFormid)
        parcel.writeInt(orderId)
        parcel.writeDouble(orderPrice)
        parcel.writeInt(paymentState)
        parcel.writeDouble(price)
        parcel.writeDouble(pricingPrice)
        parcel.writeString(receiveName)
        parcel.writeInt(shopDiscountId)
        parcel.writeInt(shopGroupWorkId)
        parcel.writeInt(shopId)
        parcel.writeString(shopLogo)
        parcel.writeString(shopName)
        parcel.writeInt(shopSeckillId)
        // Writing the size first tells the reading side how many Sku records follow, since the
        // list itself carries no end marker.
        parcel.writeInt(skus.size)
        skus.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(state)
        parcel.writeLong(time)
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework finds this creator through the CREATOR name. newArray returns an array of the
     * given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            return Order(parcel)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

}
