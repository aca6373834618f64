/*
 * RFID card fields, with code and expiry defaulted, written to a parcel field by field in a fixed
 * order.
 */
package com.nordanex.thor.model.rfid

import android.os.Parcel
import android.os.Parcelable

/** A user's RFID card; Parcelable because the card editor receives it in its args. */
data class RFID(
    val id: Long,
    val number: String,
    val isBlocked: Boolean,
    val code: String = "",
    val isExpired: Boolean = false
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; the !! assertions hold because number
     * and code are non-null and so are never written as null.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!, parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(number)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeString(code)
        parcel.writeInt(if (isExpired) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RFID> {
        override fun createFromParcel(parcel: Parcel) = RFID(parcel)
        override fun newArray(size: Int): Array<RFID?> = arrayOfNulls(size)
    }
}
