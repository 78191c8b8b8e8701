package com.evlenia.shunjingapp.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A file attached to a Level; nothing reads its fields, so only the Parcel code is here.
 */
class FileEntity() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileEntity> {
        override fun createFromParcel(parcel: Parcel): FileEntity {
            return FileEntity(parcel)
        }

        override fun newArray(size: Int): Array<FileEntity?> {
            return arrayOfNulls(size)
        }
    }
}
