/*
 * Parcelable with no fields: writeToParcel writes nothing and createFromParcel returns a new
 * instance, so a round trip keeps only the type.
 */
package com.nordanex.thor.screens.scan.view_pager

import android.os.Parcel
import android.os.Parcelable

/** Travels with a scanner screen in its args; carries nothing beyond its presence yet. */
class ScannerPagerData : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScannerPagerData> {
        override fun createFromParcel(parcel: Parcel) = ScannerPagerData()

        override fun newArray(size: Int): Array<ScannerPagerData?> = arrayOfNulls(size)
    }
}
