/*
 * Parcelable pair of a connector id and an optional location id, carried in controller arguments
 * and navigation resolvers.
 */
package com.nordanex.thor.screens.booking.create

import android.os.Parcel
import android.os.Parcelable

/** The connector to reserve, at a location. */
data class CreateBookingData(val connectorId: Long, val locationId: Long?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(connectorId)
        // writeValue stores a type tag with the value, so a null locationId survives the round
        // trip, which writeLong could not do.
        parcel.writeValue(locationId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CreateBookingData> {
        /**
         * Reads must follow the write order: the connector id as a primitive long, then the tagged
         * nullable value.
         */
        override fun createFromParcel(parcel: Parcel) = CreateBookingData(parcel.readLong(), parcel.readValue(Long::class.java.classLoader) as Long?)

        override fun newArray(size: Int): Array<CreateBookingData?> = arrayOfNulls(size)
    }
}
