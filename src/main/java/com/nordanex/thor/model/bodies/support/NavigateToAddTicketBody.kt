/*
 * Carries the add-ticket screen's starting description, category and metadata through a
 * hand-written Parcelable. writeToParcel and createFromParcel must keep one order: description,
 * category name, a metadata marker, then three nullable Longs.
 */
package com.nordanex.thor.model.bodies.support

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.SupportCategoriesEnum

/** What the add-ticket screen opens with. */
data class NavigateToAddTicketBody(
    val description: String?,
    val supportCategory: SupportCategoriesEnum?,
    val metadata: AddTicketMetadata?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        // The category travels by its constant name, and the reader turns it back with valueOf,
        // which throws on a name the enum does not have.
        parcel.writeString(supportCategory?.name)
        // A marker of 0 means no metadata; 1 means the three ids follow, and the reader checks the
        // marker before reading them.
        parcel.writeInt(if (metadata == null) 0 else 1)
        // writeValue keeps nulls, so each id comes back either as null or as its Long, in
        // location, connector, session order.
        metadata?.run { listOf(locationId, connectorId, sessionId).forEach(parcel::writeValue) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NavigateToAddTicketBody> {
        override fun createFromParcel(parcel: Parcel): NavigateToAddTicketBody {
            val description = parcel.readString()
            val category = parcel.readString()?.let { SupportCategoriesEnum.valueOf(it) }
            val loader = Long::class.java.classLoader
            val metadata = if (parcel.readInt() == 0) null else
                AddTicketMetadata(parcel.readValue(loader) as Long?, parcel.readValue(loader) as Long?, parcel.readValue(loader) as Long?)
            return NavigateToAddTicketBody(description, category, metadata)
        }

        override fun newArray(size: Int): Array<NavigateToAddTicketBody?> = arrayOfNulls(size)
    }
}
