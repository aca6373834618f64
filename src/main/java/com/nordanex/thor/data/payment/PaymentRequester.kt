/*
 * Sits between callers and the Retrofit PaymentService. Each method forwards to one endpoint and
 * returns its Single unchanged, apart from packing loose arguments into request bodies and turning
 * PaymentProviderEnum values into their providerId. Only getPaymentProviders converts its response
 * into app models; getPaymentCards still hands back PaymentCardScheme items. The only state kept
 * is the service.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.PaymentProvider
import com.nordanex.thor.model.payment.nets.NetsPurchaseBody
import io.reactivex.Single

/** The payment calls of the backend, in the app's models. */
class PaymentRequester(private val service: PaymentService) {

    /**
     * Maps each scheme through toModel and keeps the order; an empty list from the backend stays
     * empty.
     */
    fun getPaymentProviders(): Single<List<PaymentProvider>> = service.getPaymentProviders().map { list -> list.map { it.toModel() } }

    fun getPrerequisites(chargePointId: Long?, connectorId: Long?, providerId: Long, purchaseTypeId: Int?) =
        service.getPrerequisites(chargePointId, connectorId, providerId, purchaseTypeId)

    /**
     * The positional body arguments fill providerId, nonce, description and amount in that order.
     * Currency and the connector fields stay null for a plain purchase.
     */
    fun purchaseWithNonce(amount: Double, provider: PaymentProviderEnum, nonce: String?, desc: String, payInMethodId: Long?, purchaseType: Int, purchaseId: Int?, providerPurchaseId: String?) =
        service.purchaseWithNonce(NoncePaymentBody(provider.providerId, nonce, desc, amount, payInMethodId = payInMethodId,
            purchaseTypeId = purchaseType, purchaseId = purchaseId, providerPurchaseId = providerPurchaseId))

    /**
     * Every argument except description and invoiceId defaults to null, so a call can pass
     * payInMethodId with no nonce. A null provider gives a null ProviderId in the body, and
     * invoiceId goes into the URL path, not the body.
     */
    fun payInvoiceWithNonce(
        nonce: String? = null, description: String, invoiceId: Int, deviceData: String? = null, providerPurchaseId: String? = null,
        purchaseId: Int? = null, amount: Double? = null, currency: String? = null, provider: PaymentProviderEnum? = null, payInMethodId: Long? = null
    ) = service.payInvoiceWithNonce(invoiceId, NoncePaymentBody(provider?.providerId, nonce, description, amount, currency, payInMethodId,
        purchaseId = purchaseId, providerPurchaseId = providerPurchaseId, deviceData = deviceData))

    fun getPaymentRedirectUrlForInvoice(invoiceId: Long, providerId: Long) = service.getPaymentRedirectUrlForInvoice(invoiceId, providerId)

    /**
     * Unlike preauthorizeWithNonce, this method sends expectedAmount as the body's amount,
     * requires a nonce, and accepts null connector and charge point ids. payInMethodId widens from
     * Int to Long, so 7 becomes 7L.
     */
    fun preauthorizeWithNoncePayuRussia(
        connectorId: Long?, chargePointId: Long?, nonce: String, description: String, paymentProviderId: PaymentProviderEnum, payInMethodId: Int?,
        purchaseType: Int, currency: String, providerCardId: String, maskedCardNumber: String, expectedAmount: Double
    ) = service.preauthorizeWithNonce(NoncePaymentBody(paymentProviderId.providerId, nonce, description, expectedAmount, currency,
        payInMethodId?.toLong(), purchaseType, connectorId = connectorId, chargePointId = chargePointId, cardProvider = providerCardId, cardNumber = maskedCardNumber))

    fun confirmPreauth(preauthId: Long, providerPreauthId: String) = service.confirmPreauth(preauthId, providerPreauthId)

    /**
     * map { it } only widens Single<ResultCodeResponse> to Single<Any>. preauthId is a String path
     * value here, while confirmPreauth takes a Long.
     */
    fun updatePreauth(isAuth: Boolean, provider: PaymentProviderEnum, preauthId: String, preauthProviderId: String, resultMessage: String): Single<Any> =
        service.updatePreauth(preauthId, PreauthUpdateBody(isAuth, provider.providerId, preauthProviderId, resultMessage)).map { it }

    /**
     * The body's amount is always null here. preauthId fills PreauthorizationId.
     */
    fun preauthorizeWithNonce(
        connectorId: Long, chargePointId: Long, nonce: String, desc: String, provider: PaymentProviderEnum, payInMethodId: Int?, purchaseTypeId: Int,
        currency: String, cardProvider: String?, cardNumber: String?, preauthId: Long?, deviceData: String?
    ) = service.preauthorizeWithNonce(NoncePaymentBody(provider.providerId, nonce, desc, null, currency, payInMethodId?.toLong(), purchaseTypeId,
        connectorId = connectorId, chargePointId = chargePointId, cardProvider = cardProvider, cardNumber = cardNumber,
        preauthorizationId = preauthId, deviceData = deviceData))

    fun getPaymentCards(providerId: Long) = service.getPaymentCards(providerId)

    fun getPaymentCard(payInMethodId: Long, providerId: Long) = service.getPaymentCard(payInMethodId, providerId)

    fun setCardAsDefault(cardId: Long) = service.setCardAsDefault(cardId)

    fun addPaymentCard(providerId: Long, nonce: String?) = service.addPaymentCard(AddCardBody(providerId, nonce))

    fun verifyPaymentCard(transactionId: String) = service.verifyPaymentCard(transactionId)

    fun deletePaymentCard(cardId: Long) = service.deletePaymentCard(cardId)

    fun getAddCardRedirectUrl(provider: PaymentProviderEnum) = service.getAddCardRedirectUrl(provider.providerId)

    fun getAddCardRedirectUrlV2(provider: PaymentProviderEnum) = service.getAddCardRedirectUrlV2(provider.providerId)

    fun getPaymentRedirectUrl(chargePointId: Long?, paymentProviderId: Int, purchaseTypeId: Int, amount: Double?, evseId: String?, connectorId: Long?) =
        service.getPaymentRedirectUrl(chargePointId, paymentProviderId, purchaseTypeId, amount, evseId, connectorId)

    fun getPaymentRedirectUrlForNewCard(paymentProviderId: Int) = service.getPaymentRedirectUrlForNewCard(paymentProviderId)

    /**
     * Here providerId comes first, while the service takes purchaseId first, so the argument order
     * differs between the two layers.
     */
    fun getPaymentPurchaseStatus(providerId: Long, purchaseId: String) = service.getPaymentPurchaseStatus(purchaseId, providerId)

    fun getPaymentPreauthStatus(providerId: Long, preauthId: String) = service.getPaymentPreauthStatus(preauthId, providerId)

    fun getNetsPaymentData(url: String, secret: String, body: NetsPurchaseBody) = service.getNetsPaymentData(url, secret, body)
}
