/*
 * Carries one pending payment between screens as a Parcelable, so it can travel in an Intent or a
 * Bundle. fromPaymentPrerequisites builds it from the amount and currency in PaymentPrerequisites.
 * writeToParcel and createFromParcel must handle the same ten fields in the same order, or every
 * field after the first mismatch reads back shifted.
 */
package com.nordanex.thor.screens.charging.start

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/**
 * One payment the user is about to make with a provider's own card screen. A new card is
 * registered (no amount); a known card pays amount in currency. NETS fills paymentId and
 * webPaymentUri once the payment is registered; username is the provider's merchant id.
 */
data class PaymentState(
    val amount: Double,
    val currency: String,
    val paymentProvider: PaymentProviderEnum,
    val skipPreAuth: Boolean = false,
    val isNewCard: Boolean = true,
    val paymentId: String? = null,
    val webPaymentUri: String? = null,
    val username: String? = null,
    val successUrl: String? = null,
    val showPreauthMessage: Boolean = false
) : Parcelable {

    /**
     * Fields are written in constructor order. Booleans go as the ints 1 or 0 and the provider as
     * its enum ordinal, so reordering PaymentProviderEnum's constants changes which provider an
     * already parcelled state reads back as.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeInt(paymentProvider.ordinal)
        parcel.writeInt(if (skipPreAuth) 1 else 0)
        parcel.writeInt(if (isNewCard) 1 else 0)
        parcel.writeString(paymentId)
        parcel.writeString(webPaymentUri)
        parcel.writeString(username)
        parcel.writeString(successUrl)
        parcel.writeInt(if (showPreauthMessage) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentState> {
        /**
         * showPreauthMessage is always the opposite of skipPreAuth, so skipping the hold also
         * hides its notice, while isNewCard keeps its default of true.
         */
        fun fromPaymentPrerequisites(
            prereq: PaymentPrerequisites,
            skipPreAuth: Boolean = false,
            paymentProvider: PaymentProviderEnum
        ) = PaymentState(prereq.amount, prereq.currency, paymentProvider, skipPreAuth, showPreauthMessage = !skipPreAuth)

        /**
         * Reads in exactly the write order. A null currency comes back as an empty string, and any
         * int other than 1 reads as false.
         */
        override fun createFromParcel(parcel: Parcel) = PaymentState(
            parcel.readDouble(),
            parcel.readString().orEmpty(),
            PaymentProviderEnum.values()[parcel.readInt()],
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() == 1
        )

        override fun newArray(size: Int): Array<PaymentState?> = arrayOfNulls(size)
    }
}
