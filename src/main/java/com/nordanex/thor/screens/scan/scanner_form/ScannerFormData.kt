/*
 * Wraps the scan type for the typed-code page and parcels it as the enum's ordinal, read back by
 * indexing ScanType.values(), so the order of ScanType's constants must stay stable.
 */
package com.nordanex.thor.screens.scan.scanner_form

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.screens.scan.ScanType

/** What the typed code is for. */
data class ScannerFormData(val scanType: ScanType) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(scanType.ordinal)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ScannerFormData> {
        override fun createFromParcel(parcel: Parcel) = ScannerFormData(ScanType.values()[parcel.readInt()])

        override fun newArray(size: Int): Array<ScannerFormData?> = arrayOfNulls(size)
    }
}
