package com.nordanex.thor.screens.support.root

import android.os.Parcel
import android.os.Parcelable

/** How the help desk opens: in the app, or at the instance's external help-desk page. */
data class SupportRootInitObj(val externalSupportEnabled: Boolean, val externalSupportLink: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (externalSupportEnabled) 1 else 0)
        parcel.writeString(externalSupportLink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SupportRootInitObj> {
        override fun createFromParcel(parcel: Parcel) = SupportRootInitObj(parcel.readInt() == 1, parcel.readString().orEmpty())

        override fun newArray(size: Int): Array<SupportRootInitObj?> = arrayOfNulls(size)
    }
}
