/*
 * Tests ProceedRequirementsHandler against a relaxed MockK StartChargingPresenter and records
 * which presenter calls the handler makes. The user is on pay-as-you-go, allows merchant-initiated
 * payment and asks to skip pre-authorisation. The provider variable backs the mocked
 * paymentProvider property: a test may preset it, and the stubbed loadPaymentProvider sets it to
 * NETS, so a read after loading sees the loaded provider. The last test runs the real
 * handlePaymentForProvider on the mock to check how an existing pre-authorisation is used.
 */
package com.nordanex.thor.screens.charging

import com.nordanex.thor.model.ChargingTypeEnum
import com.nordanex.thor.model.charging.Authorize
import com.nordanex.thor.model.enums.ContractTypeEnum
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import com.nordanex.thor.screens.charging.start.ProceedRequirementsHandler
import com.nordanex.thor.screens.charging.start.StartChargingPresenter
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Single
import org.junit.Test

/** What the start flow does once the payment prerequisites are known. */
class StartChargingPaymentRulesTest {

    private val prereq = PaymentPrerequisites(amount = 30.0, currency = "EUR")
    private var provider: PaymentProviderEnum? = null
    private val presenter = mockk<StartChargingPresenter>(relaxed = true) {
        every { settingsPreferences.showPreauthMessage } returns false
        // The getter is stubbed by property name with answers, so each read returns the variable's
        // value at that moment rather than a copy taken when the stub was made.
        every { this@mockk getProperty "paymentProvider" } answers { provider }
        // Loading sets the provider to NETS and emits true.
        every { loadPaymentProvider() } answers { provider = PaymentProviderEnum.NETS; Single.just(true) }
    }

    private fun proceedWithMerchantInitiatedPayment(validCards: Int) {
        // The count of valid stored cards picks the branch. One or more cards starts charging at
        // once; zero cards goes to a payment.
        every { presenter.paymentCardsManager.get().validCardsCount } returns Single.just(validCards)
        val user = Authorize.UserData(
            paymentTypeId = ContractTypeEnum.PAY_AS_YOU_GO.id, skipPreauthorization = true, allowMerchantInitiatedPayment = true
        )
        // The handler is built around the presenter and invoked directly with the requirements for
        // an AC charge.
        ProceedRequirementsHandler(presenter)(StartChargingPresenter.StartChargingRequirements(Authorize(user), prereq, ChargingTypeEnum.AC))
    }

    @Test
    fun merchantInitiatedPaymentStartsAtOnceWithAValidCard() {
        proceedWithMerchantInitiatedPayment(validCards = 1)
        // null means no pre-authorisation id is passed to startCharging.
        verify { presenter.startCharging(null) }
        verify(exactly = 0) { presenter.handlePaymentForProvider(any(), any(), any()) }
    }

    @Test
    fun merchantInitiatedPaymentWithoutCardsPaysThroughTheLoadedProviderSkippingPreAuthorisation() {
        provider = PaymentProviderEnum.BEPAID
        proceedWithMerchantInitiatedPayment(validCards = 0)
        // A preset provider is used as it is, and the third argument, the skip flag, arrives as
        // true.
        verify { presenter.handlePaymentForProvider(PaymentProviderEnum.BEPAID, prereq, true) }
        // Because a provider is already known, nothing is loaded.
        verify(exactly = 0) { presenter.loadPaymentProvider() }
    }

    @Test
    fun merchantInitiatedPaymentWithoutCardsOrProviderLoadsTheProviderFirst() {
        proceedWithMerchantInitiatedPayment(validCards = 0)
        verify { presenter.loadPaymentProvider() }
        // After loading, the handler passes the freshly loaded NETS with false as the third
        // argument.
        verify { presenter.handlePaymentForProvider(PaymentProviderEnum.NETS, prereq, false) }
        verify(exactly = 0) { presenter.startCharging(any()) }
    }

    @Test
    fun anExistingPreAuthorisationIsReusedUnlessAskedToSkipIt() {
        // callOriginal runs the real method on the mock, while startCharging and
        // checkCardsForHandlingPayment remain recorded stubs.
        every { presenter.handlePaymentForProvider(any(), any(), any()) } answers { callOriginal() }
        // existingPreAuthId 77 marks a pre-authorisation that is already held.
        val held = prereq.copy(existingPreAuthId = 77L)

        presenter.handlePaymentForProvider(PaymentProviderEnum.NETS, held, false)
        // Without the skip flag, the held id 77 goes straight to startCharging.
        verify { presenter.startCharging(77L) }

        presenter.handlePaymentForProvider(PaymentProviderEnum.NETS, held, true)
        verify { presenter.checkCardsForHandlingPayment(held, true) }
        // exactly = 1 counts only the first call, which proves the skipped case went to the card
        // check instead of starting.
        verify(exactly = 1) { presenter.startCharging(any()) }
    }
}
