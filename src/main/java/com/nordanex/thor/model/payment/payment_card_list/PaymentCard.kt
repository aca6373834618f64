/*
 * Payment card data read from PascalCase JSON, with the optional fields defaulted, and Parcelable
 * by hand: writeToParcel writes the fields one by one and createFromParcel reads them back in
 * exactly the same order, so the two must change together.
 */
package com.nordanex.thor.model.payment.payment_card_list

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

data class PaymentCard(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "InsertedTime")
    val insertedTime: ZonedDateTime,
    @Json(name = "CardholderTitle")
    val cardholderTitle: String? = null,
    @Json(name = "Iban")
    val iban: String? = null,
    @Json(name = "ValidThru")
    val validThru: String? = null,
    @Json(name = "IsDefault")
    val isDefault: Boolean = false,
    @Json(name = "Status")
    val status: PaymentCardStatus = PaymentCardStatus.UNKNOWN
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Stored as text and rebuilt with ZonedDateTime.parse on read, which accepts the ISO form
        // that toString produces.
        parcel.writeString(insertedTime.toString())
        parcel.writeString(cardholderTitle)
        parcel.writeString(iban)
        parcel.writeString(validThru)
        parcel.writeInt(if (isDefault) 1 else 0)
        // Stored as the ordinal, so reordering PaymentCardStatus entries changes which status an
        // existing parcel restores to.
        parcel.writeInt(status.ordinal)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        override fun createFromParcel(parcel: Parcel) = PaymentCard(
            parcel.readLong(),
            ZonedDateTime.parse(parcel.readString()),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() == 1,
            PaymentCardStatus.values()[parcel.readInt()]
        )

        override fun newArray(size: Int): Array<PaymentCard?> = arrayOfNulls(size)
    }
}
