/*
 * Carries the shipping details for an order and flattens them into a Parcel in field order, with
 * the recipient Address embedded inline rather than as a separate object.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class Logistics(val deliverFormid:String,val express:String,val orderNumber:Int,val receive:Address):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        Address.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deliverFormid)
        parcel.writeString(express)
        parcel.writeInt(orderNumber)
        // Address is written with no null marker, so the constructor reads it directly through
        // Address.CREATOR; this write must stay in the same position as that read.
        receive.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Logistics> {
        override fun createFromParcel(parcel: Parcel): Logistics {
            return Logistics(parcel)
        }

        override fun newArray(size: Int): Array<Logistics?> {
            return arrayOfNulls(size)
        }
    }


}
