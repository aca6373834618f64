package com.nordanex.thor.screens.charging.start

import android.os.Parcel
import android.os.Parcelable
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites

/** A payment the start-charging flow asks the user to make; [username] is the NETS merchant id. */
data class PaymentState(
    val isNewCard: Boolean,
    val webPaymentUri: String?,
    val paymentId: String?,
    val amount: Double,
    val currency: String,
    val username: String,
    val successUrl: String?,
    val showPreauthMessage: Boolean,
    val paymentProvider: PaymentProviderEnum,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isNewCard) 1 else 0)
        parcel.writeString(webPaymentUri)
        parcel.writeString(paymentId)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(username)
        parcel.writeString(successUrl)
        parcel.writeByte(if (showPreauthMessage) 1 else 0)
        parcel.writeString(paymentProvider.name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PaymentState> {
        override fun createFromParcel(parcel: Parcel) = PaymentState(
            parcel.readByte() == 1.toByte(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readString(),
            parcel.readByte() == 1.toByte(),
            PaymentProviderEnum.valueOf(parcel.readString()!!),
        )

        override fun newArray(size: Int): Array<PaymentState?> = arrayOfNulls(size)

        /** A payment of the prerequisites' amount with a new card; the pre-authorisation note shows unless skipped. */
        fun fromPaymentPrerequisites(
            prereq: PaymentPrerequisites,
            skipPreAuth: Boolean = false,
            paymentProvider: PaymentProviderEnum,
        ) = PaymentState(
            isNewCard = true,
            webPaymentUri = null,
            paymentId = null,
            amount = prereq.amount,
            currency = prereq.currency,
            username = "",
            successUrl = null,
            showPreauthMessage = !skipPreAuth,
            paymentProvider = paymentProvider,
        )
    }
}
