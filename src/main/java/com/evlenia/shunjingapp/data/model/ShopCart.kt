/*
 * Parcelable shop entry holding a selection flag, shop id and name, and an optional Sku list.
 * writeToParcel and Creator.createFromParcel must agree step by step: three scalars, then a null
 * marker, then a count and each Sku in the same order.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class ShopCart(
    val selected: Int,       // 选中状态
    val shopId: Int,
    val shopName: String,
    val skus: List<Sku>?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selected)
        out.writeInt(shopId)
        out.writeString(shopName)
        // The 0/1 marker tells a null list apart from an empty one; an empty list writes 1 and
        // then size 0.
        if (skus == null) {
            out.writeInt(0) // null标记
        } else {
            out.writeInt(1) // 非null标记
            out.writeInt(skus.size)
            // 遍历写入每个Sku
            for (sku in skus) {
                sku.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShopCart> {
        override fun createFromParcel(parcel: Parcel): ShopCart {
            val selected = parcel.readInt()
            val shopId = parcel.readInt()
            // Throws if a null string was read, because shopName is non-null.
            val shopName = parcel.readString()!!

            val skusList = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                ArrayList<Sku>(count).apply {
                    repeat(count) {
                        add(Sku.CREATOR.createFromParcel(parcel))
                    }
                }
            }

            return ShopCart(selected, shopId, shopName, skusList)
        }

        override fun newArray(size: Int): Array<ShopCart?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShopCart> = Creator()
    }
}
