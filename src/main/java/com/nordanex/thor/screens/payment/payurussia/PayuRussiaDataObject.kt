/*
 * Carries the screen's argument across a Parcel by hand: a presence flag, the three prerequisite
 * values when present, then the secure URL.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/** What the PayU Russia screen is for: the card form for a payment ([prereq]) or a 3-D Secure page ([secureUrl]). */
data class PayuRussiaDataObject(val prereq: PaymentPrerequisites?, val secureUrl: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads in exactly this order, so any write added or reordered here must
        // be mirrored there; the 1/0 flag tells it whether the three prerequisite values follow.
        parcel.writeInt(if (prereq != null) 1 else 0)
        prereq?.let {
            parcel.writeDouble(it.amount)
            parcel.writeValue(it.existingPreAuthId)
            parcel.writeString(it.currency)
        }
        parcel.writeString(secureUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayuRussiaDataObject> {
        override fun createFromParcel(parcel: Parcel) = PayuRussiaDataObject(
            if (parcel.readInt() == 1) {
                // A null currency read back becomes an empty string, while existingPreAuthId goes
                // through writeValue/readValue so a null Long survives the trip.
                PaymentPrerequisites(parcel.readDouble(), parcel.readValue(Long::class.java.classLoader) as Long?, parcel.readString().orEmpty())
            } else null,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PayuRussiaDataObject?> = arrayOfNulls(size)
    }
}
