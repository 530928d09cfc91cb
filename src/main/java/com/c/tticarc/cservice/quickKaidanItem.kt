/*
 * Parcelable holder of goods name, count, price and project name; writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.c.tticarc.cservice

import android.os.Parcel
import android.os.Parcelable

data class quickKaidanItem(
        var goodsName:String,
        var count:Int,
        var price:Int,
        var projectName:String
        ):Parcelable
{


    // Reads fields in writeToParcel's order; !! throws if a string slot is null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goodsName)
        parcel.writeInt(count)
        parcel.writeInt(price)
        parcel.writeString(projectName)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so Android's Parcel can find it to rebuild instances and arrays.
    companion object CREATOR : Parcelable.Creator<quickKaidanItem> {
        override fun createFromParcel(parcel: Parcel): quickKaidanItem {
            return quickKaidanItem(parcel)
        }

        override fun newArray(size: Int): Array<quickKaidanItem?> {
            return arrayOfNulls(size)
        }
    }

}
