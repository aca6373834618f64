/*
 * Packs id, name and charger type into a Parcel and reads them back in the same order.
 */
package com.nordanex.thor.model.vehicles

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.ChargerType

/** What the location screen opens with. */
data class LocationChargerProperties(
    val id: Long,
    val name: String,
    val chargerType: ChargerType
) : Parcelable {
    /**
     * ChargerType is written as its ordinal and read back through values()[ordinal], so both sides
     * rely on the declaration order of ChargerType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(chargerType.ordinal)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<LocationChargerProperties> {
        override fun createFromParcel(parcel: Parcel) =
            LocationChargerProperties(parcel.readLong(), parcel.readString().orEmpty(), ChargerType.values()[parcel.readInt()])

        override fun newArray(size: Int): Array<LocationChargerProperties?> = arrayOfNulls(size)
    }
}
