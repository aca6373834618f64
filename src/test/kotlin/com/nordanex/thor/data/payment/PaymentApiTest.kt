/*
 * Covers payment cards, purchases, preauthorisations and invoice payment with PaymentRequester
 * against BackendStub, signed in through the fixed header of the private-API helpers. No call the
 * app makes settles a payment, so statuses stay unknown until the test calls
 * BackendStub.settlePayment. Only after that call do the preauth status and the charging
 * prerequisites change.
 */
package com.nordanex.thor.data.payment

import com.nordanex.thor.data.dusky_private.backendRetrofit
import com.nordanex.thor.data.dusky_private.httpStatus
import com.nordanex.thor.model.bodies.payment.NoncePayType
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.enums.PreauthStatusEnum
import com.nordanex.thor.model.enums.PurchaseStatusEnum
import com.nordanex.thor.model.enums.PurchaseTypeEnum
import com.nordanex.thor.model.payment.payment_card_list.PaymentCardStatus
import com.nordanex.thor.stub.backend.BackendStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentApiTest {
    private val requester = PaymentRequester(PaymentModule.provideDuskyPaymentService(backendRetrofit()))
    private val braintree = PaymentProviderEnum.BRAINTREE

    private fun cards() = requester.getPaymentCards(braintree.providerId).blockingGet().map { it.toModel() }

    @Test
    fun aCardAddedOnTheProvidersPageStaysPendingAndCannotBeDefault() {
        // A null second argument leaves the new card with unknown status, and making it the
        // default is refused with 409.
        val pending = requester.addPaymentCard(braintree.providerId, null).blockingGet().methodId
        assertEquals(PaymentCardStatus.UNKNOWN, cards().single { it.id == pending }.status)
        assertEquals(409, httpStatus { requester.setCardAsDefault(pending).blockingGet() })
    }

    @Test
    fun purchasesAndPreauthorisationsStayUnpaidUntilTheProviderSettlesThem() {
        val purchase = requester.purchaseWithNonce(20.0, braintree, "nonce", "Top-up", null, NoncePayType.TOPUP.value, null, null).blockingGet()
        assertEquals(PurchaseStatusEnum.UNKNOWN.id, purchase.purchaseStatus.status)

        val preauth = requester.preauthorizeWithNonce(111, 101, "nonce", "Start charging", braintree, null,
            PurchaseTypeEnum.PAY_AS_YOU_GO.id, "GBP", null, null, null, null).blockingGet()
        assertEquals(PreauthStatusEnum.UNKNOWN.id, preauth.purchaseStatus.status)
        // Confirming with a provider reference and querying the status both still give unknown
        // before settlement.
        assertEquals(PreauthStatusEnum.UNKNOWN.id, requester.confirmPreauth(preauth.preauthorizationId, "bt-1").blockingGet())
        assertEquals(PreauthStatusEnum.UNKNOWN.id, requester.getPaymentPreauthStatus(braintree.providerId, preauth.preauthorizationId.toString()).blockingGet())
        // Before settlement, the prerequisites for this connector offer no existing
        // preauthorisation.
        assertEquals(null, requester.getPrerequisites(101, 111, braintree.providerId, 1).blockingGet().existingPreAuthId)
        BackendStub.settlePayment(preauth.preauthorizationId)
        assertEquals(PreauthStatusEnum.SUCCESS.id, requester.getPaymentPreauthStatus(braintree.providerId, preauth.preauthorizationId.toString()).blockingGet())
        // After settlement, the prerequisites return the settled preauthorisation's id.
        assertEquals(preauth.preauthorizationId, requester.getPrerequisites(101, 111, braintree.providerId, 1).blockingGet().existingPreAuthId)

        // Paying an invoice only needs to finish without an error.
        requester.payInvoiceWithNonce(nonce = "nonce", description = "Invoice 1", invoiceId = 1).blockingGet()
        // A purchase with a null nonce is refused with 400.
        assertEquals(400, httpStatus { requester.purchaseWithNonce(5.0, braintree, null, "Top-up", null, 2, null, null).blockingGet() })
    }
}
