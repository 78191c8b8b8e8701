/*
 * Holds one level record and lets Android pass it between components as a Parcel. The secondary
 * constructor reads values in exactly the order writeToParcel writes them, so any field added,
 * removed or reordered must change in both places together. The two nested lists use a
 * marker-then-count layout and hand each element to Intermediate's or FileEntity's own Parcelable
 * code. CREATOR is the entry point the platform calls to rebuild an instance.
 */
package com.evlenia.shunjingapp.data.model

import android.os.Parcel
import android.os.Parcelable

data class Level(
    val convertibleQuantity:Int,
    val createDate:Long,
    val createDateEnd:String,
    val createDateStart:String,
    val dimension:String,
    val file:String,
    val fileType:String,
    val id:Int,
    val levelAddress:String,
    val levelDetails:String,
    val levelName:String,
    val levelQuantity:Int,
    val longitude:String,
    val meetSynthesis:Boolean,
    val onLevel:Boolean,
    val onSetting:String,
    val onTips:String,
    val pageNum:Int,
    val pageSize:Int,
    val sort:Int,
    val synthesisLevelList: List<Intermediate>?,
    val fileList: List<FileEntity>?,
    val updateDate:Long
): Parcelable {
    /**
     * Each !! assumes the string was written non-null, which holds because every String property
     * here is non-nullable; a read out of order would misalign every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<Intermediate>().apply {
            // A marker of 0 yields null; otherwise the next int is the element count, so an empty
            // list reads back as an empty list rather than null.
            repeat(parcel.readInt()) {
                add(Intermediate.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<FileEntity>().apply {
            repeat(parcel.readInt()) {
                add(FileEntity.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(convertibleQuantity)
        parcel.writeLong(createDate)
        parcel.writeString(createDateEnd)
        parcel.writeString(createDateStart)
        parcel.writeString(dimension)
        parcel.writeString(file)
        parcel.writeString(fileType)
        parcel.writeInt(id)
        parcel.writeString(levelAddress)
        parcel.writeString(levelDetails)
        parcel.writeString(levelName)
        parcel.writeInt(levelQuantity)
        parcel.writeString(longitude)
        // Booleans travel as 1 or 0 and are restored in the constructor with != 0.
        parcel.writeInt(if (meetSynthesis) 1 else 0)
        parcel.writeInt(if (onLevel) 1 else 0)
        parcel.writeString(onSetting)
        parcel.writeString(onTips)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(sort)
        // A null list writes only 0; a list of two items writes 1, then 2, then both elements,
        // which matches the reads in the constructor.
        synthesisLevelList.let {
            if(it == null)parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { intermediate ->
                    intermediate.writeToParcel(parcel, flags)
                }
            }
        }
        fileList.let {
            if(it == null)parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { fileEntity ->
                    fileEntity.writeToParcel(parcel, flags)
                }
            }
        }
        parcel.writeLong(updateDate)
    }

    /**
     * No file descriptors are written, so this returns 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Level> {
        override fun createFromParcel(parcel: Parcel): Level {
            return Level(parcel)
        }

        override fun newArray(size: Int): Array<Level?> {
            return arrayOfNulls(size)
        }
    }
}
