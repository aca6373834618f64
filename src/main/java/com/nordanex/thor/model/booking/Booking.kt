/*
 * Reads a booking from JSON and also makes it a Parcelable and a RecyclerItem. The id getter is
 * renamed on the JVM to getBookingId so that it does not clash with RecyclerItem's getId, which
 * returns the same id.
 */
package com.nordanex.thor.model.booking

import android.os.Parcel
import android.os.Parcelable
import com.kokaba.poweradapter.item.RecyclerItem
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

/** A reservation of a connector from [from] to [to]. */
data class Booking(
    @Json(name = "Id")
    @get:JvmName("getBookingId")
    val id: Long,
    @Json(name = "ConnectorId")
    val connectorId: Long? = null,
    @Json(name = "LocationId")
    val locationId: Long? = null,
    @Json(name = "From")
    val from: ZonedDateTime? = null,
    @Json(name = "To")
    val to: ZonedDateTime? = null
) : Parcelable, RecyclerItem {

    /**
     * Returns the booking id as the list row id.
     */
    override fun getId(): Long = id

    override fun renderKey(): String = "Booking"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // writeValue keeps a null id apart from zero. createFromParcel must read the ids back in
        // the same order: connector, then location.
        parcel.writeValue(connectorId)
        parcel.writeValue(locationId)
        // Times travel as their ISO string form and come back through ZonedDateTime.parse. A null
        // time stays null because writeString and readString carry nulls.
        parcel.writeString(from?.toString())
        parcel.writeString(to?.toString())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Booking> {
        override fun createFromParcel(parcel: Parcel) = Booking(
            parcel.readLong(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString()?.let { ZonedDateTime.parse(it) },
            parcel.readString()?.let { ZonedDateTime.parse(it) }
        )

        override fun newArray(size: Int): Array<Booking?> = arrayOfNulls(size)
    }
}
