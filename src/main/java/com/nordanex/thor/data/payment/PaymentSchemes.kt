/*
 * Defines the wire shapes of the payment API, with Moshi @Json names mapping the backend's
 * PascalCase keys onto Kotlin properties. The response schemes carry a toModel that copies every
 * field into the app model. PaymentRequester fills the request bodies and PaymentService sends
 * them. Renaming a property is harmless, but changing a @Json name changes the key on the wire.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import com.nordanex.thor.model.payment.payment_card_list.PaymentCardStatus
import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

data class PaymentProviderScheme(
    @Json(name = "PaymentProviderId") val paymentProviderId: Long,
    @Json(name = "PrimaryBackEndUri") val primaryBackEndUri: String? = null,
    @Json(name = "SecondaryBackEndUri") val secondaryBackEndUri: String? = null,
    @Json(name = "Username") val username: String? = null,
    @Json(name = "MerchantId") val merchantId: String? = null
) {
    /**
     * The numeric id becomes a PaymentProviderEnum through fromValue. The other four fields are
     * copied as they are, nulls included.
     */
    fun toModel() = PaymentProvider(PaymentProviderEnum.fromValue(paymentProviderId), primaryBackEndUri, secondaryBackEndUri, username, merchantId)
}

data class PaymentCardScheme(
    @Json(name = "Id") val id: Long,
    @Json(name = "InsertedTime") val insertedTime: ZonedDateTime,
    @Json(name = "CardholderTitle") val cardholderTitle: String? = null,
    @Json(name = "MaskedNumber") val maskedNumber: String? = null,
    @Json(name = "ValidThru") val validThru: String? = null,
    @Json(name = "IsDefault") val isDefault: Boolean = false,
    @Json(name = "Status") val status: PaymentCardStatus = PaymentCardStatus.UNKNOWN
) {
    /**
     * Copies all seven fields by position, so this order must match PaymentCard's constructor.
     */
    fun toModel() = PaymentCard(id, insertedTime, cardholderTitle, maskedNumber, validThru, isDefault, status)
}

/** A payment with a provider's nonce (or a stored card): a purchase, a preauthorisation or an invoice payment. */
data class NoncePaymentBody(
    @Json(name = "ProviderId") val providerId: Long?,
    @Json(name = "Nonce") val nonce: String?,
    @Json(name = "Description") val description: String,
    @Json(name = "Amount") val amount: Double? = null,
    @Json(name = "Currency") val currency: String? = null,
    @Json(name = "PayInMethodId") val payInMethodId: Long? = null,
    @Json(name = "PurchaseTypeId") val purchaseTypeId: Int? = null,
    @Json(name = "PurchaseId") val purchaseId: Int? = null,
    @Json(name = "ProviderPurchaseId") val providerPurchaseId: String? = null,
    @Json(name = "ConnectorId") val connectorId: Long? = null,
    @Json(name = "ChargePointId") val chargePointId: Long? = null,
    @Json(name = "CardProvider") val cardProvider: String? = null,
    @Json(name = "CardNumber") val cardNumber: String? = null,
    @Json(name = "PreauthorizationId") val preauthorizationId: Long? = null,
    @Json(name = "DeviceData") val deviceData: String? = null
)

/**
 * Body for adding a card; nonce may be null, as PaymentRequester.addPaymentCard allows.
 */
data class AddCardBody(@Json(name = "ProviderId") val providerId: Long, @Json(name = "Nonce") val nonce: String?)

/**
 * Reports the result of a provider preauthorisation. providerPreauthorizationId is the provider's
 * own id, while the backend's id travels in the URL path of PaymentService.updatePreauth.
 */
data class PreauthUpdateBody(
    @Json(name = "IsAuthorized") val isAuthorized: Boolean,
    @Json(name = "ProviderId") val providerId: Long,
    @Json(name = "ProviderPreauthorizationId") val providerPreauthorizationId: String,
    @Json(name = "ResultMessage") val resultMessage: String
)
