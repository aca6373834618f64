/*
 * Names the three purposes of a scan and parcels each one as its ordinal, which is read back by
 * indexing values(). Reordering or inserting constants therefore changes what an already written
 * parcel decodes to.
 */
package com.nordanex.thor.screens.scan

import android.os.Parcel
import android.os.Parcelable

/** What a scanned or typed code is for. */
enum class ScanType : Parcelable {
    START_CHARGING,
    COUPON,
    RFID;

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(ordinal)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScanType> {
        override fun createFromParcel(parcel: Parcel) = values()[parcel.readInt()]

        override fun newArray(size: Int): Array<ScanType?> = arrayOfNulls(size)
    }
}
