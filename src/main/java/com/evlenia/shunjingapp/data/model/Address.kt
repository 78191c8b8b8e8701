/*
 * Holds one delivery address record and lets Android pass it through a Parcel, for example in an
 * Intent extra or a Bundle. writeToParcel and Creator.createFromParcel must handle the ten fields
 * in the same order. Each nullable Int takes a flag int, plus the value itself when it is present.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class Address(
    val address: String?,           // 地址信息
    val buyerUserId: Int?,          // 用户id
    val createTime: String?,        // 创建时间
    val ifDefault: Int?,            // 是否默认地址
    val label: String?,             // 地址标签
    val receiveAdress: String?,     // 所在地区
    val receiveId: Int?,            // 地址id
    val receiveName: String?,       // 收货人姓名
    val receivePhone: String?,      // 收货人手机号
    val updateTime: String?         // 修改时间
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        // 可空整数：先写 0/1 标记，非空时再写值
        if (buyerUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(buyerUserId)
        }
        parcel.writeString(createTime)
        if (ifDefault == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ifDefault)
        }
        parcel.writeString(label)
        parcel.writeString(receiveAdress)
        if (receiveId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receiveId)
        }
        parcel.writeString(receiveName)
        parcel.writeString(receivePhone)
        parcel.writeString(updateTime)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Address> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them. Each nullable Int reads
         * its flag first, so a flag of 0 gives null and no value int is read. Swapping any two
         * lines here would silently shift every later field.
         */
        override fun createFromParcel(parcel: Parcel): Address = Address(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
