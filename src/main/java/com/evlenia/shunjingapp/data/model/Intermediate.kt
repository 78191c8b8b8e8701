/*
 * Intermediate holds a record with string dates, an image and a name, integer counts, a boolean
 * flag and two optional lists of Synthesis, and implements Parcelable by hand. writeToParcel
 * writes every field in declaration order, and the secondary constructor reads them back in
 * exactly that order, so the two must always change together. Each nullable list is written as a
 * presence flag, then a size, then its items. CREATOR is the entry point the platform calls to
 * rebuild single instances and arrays.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Intermediate(
    val createDate: String,
    val createDateEnd: String,
    val createDateStart: String,
    val id: Int,
    val img: String,
    val jigsawQuantity: Int,
    val kineticEffect: String,
    val meetSynthesis: Boolean,
    val name: String,
    val pageNum: Int,
    val pageSize: Int,
    val sort: String,
    val synthesisList: List<Synthesis>?,
    val updateDate: String,
    val userFragmentList: List<Synthesis>?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. Strings are forced non-null with
     * !!, so a null string in the parcel throws here. The boolean is true for any non-zero int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        // a 0 flag marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            // Items are rebuilt one by one with the parcelize creator for Synthesis, matching the
            // per-item writeToParcel calls below.
            ArrayList<Synthesis>(count).apply {
                repeat(count) { add(parcelableCreator<Synthesis>().createFromParcel(parcel)) }
            }
        },
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            ArrayList<Synthesis>(count).apply {
                repeat(count) { add(parcelableCreator<Synthesis>().createFromParcel(parcel)) }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createDate)
        parcel.writeString(createDateEnd)
        parcel.writeString(createDateStart)
        parcel.writeInt(id)
        parcel.writeString(img)
        parcel.writeInt(jigsawQuantity)
        parcel.writeString(kineticEffect)
        parcel.writeInt(if (meetSynthesis) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeString(sort)
        // For example, a two-item list writes 1, 2, then two Synthesis records. A null list writes
        // only 0, and an empty list writes 1, 0.
        if (synthesisList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(synthesisList.size)
            for (synthesis in synthesisList) {
                synthesis.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(updateDate)
        if (userFragmentList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userFragmentList.size)
            for (synthesis in userFragmentList) {
                synthesis.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Intermediate> {
        override fun createFromParcel(parcel: Parcel): Intermediate {
            return Intermediate(parcel)
        }

        override fun newArray(size: Int): Array<Intermediate?> {
            return arrayOfNulls(size)
        }
    }
}
