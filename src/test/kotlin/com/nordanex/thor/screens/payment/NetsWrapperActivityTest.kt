/*
 * Drives NetsWrapperActivity under Robolectric with a PaymentState built from a new-card flag, a
 * payment page and a price, and passes a recording callback to the activity's registration
 * objects. Answer notes which callback fired and releases a latch, so each check blocks until the
 * activity replies or five seconds pass. The last test runs the whole lifecycle instead, checks
 * the amount handed to CardProcessActivity, and checks that recreating the activity starts no
 * second card screen.
 */
package com.nordanex.thor.screens.payment

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.screens.charging.start.PaymentState
import eu.nets.pia.card.CardProcessActivity
import eu.nets.pia.card.TransactionCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The NETS card flow always answers the SDK: a registered payment page, or a failure. */
@RunWith(RobolectricTestRunner::class)
class NetsWrapperActivityTest {

    /**
     * Holds the single reply of one registration: redirect keeps the page on success, and failed
     * is set on error. Both count the latch down, so await returns after whichever comes first.
     */
    private class Answer : TransactionCallback {
        val done = CountDownLatch(1)
        var redirect: Uri? = null
        var failed = false

        override fun successWithTransactionIDAndRedirectURL(transactionId: String, redirectUrl: Uri) {
            redirect = redirectUrl
            done.countDown()
        }

        override fun failureWithError(error: String?) {
            failed = true
            done.countDown()
        }

        /**
         * Fails the test when no reply arrives within five seconds instead of hanging; apply
         * returns the Answer so its fields can be asserted in the same expression.
         */
        fun await() = apply { assertTrue("the SDK got no answer", done.await(5, TimeUnit.SECONDS)) }
    }

    /**
     * Builds but does not create the activity, so callers choose between create() alone and the
     * full setup(); only the minor-units test overrides the 10.0 price.
     */
    private fun wrapper(newCard: Boolean, page: String?, price: Double = 10.0) = Robolectric.buildActivity(
        NetsWrapperActivity::class.java,
        NetsWrapperActivity.createIntent(
            ApplicationProvider.getApplicationContext(),
            PaymentState(price, "EUR", PaymentProviderEnum.NETS, isNewCard = newCard, paymentId = "tx-1", webPaymentUri = page, username = "merchant")
        )
    )

    /**
     * Runs only onCreate, which is enough to reach the registration objects.
     */
    private fun activity(newCard: Boolean, page: String?) = wrapper(newCard, page).create().get()

    @Test
    fun cardPaymentWithoutPaymentPageOrOverHttpFails() {
        // A null page and an http page must both fail the card payment; the third case goes
        // through the tokenization path used for new cards, which must also refuse http.
        val noPage = Answer().also { activity(newCard = false, page = null).cardPaymentRegistration.registerPayment(true, it) }.await()
        assertTrue(noPage.failed)
        val http = Answer().also { activity(newCard = false, page = "http://pay.nets.test/p").cardPaymentRegistration.registerPayment(true, it) }.await()
        assertTrue(http.failed)
        val tokenHttp = Answer().also { activity(newCard = true, page = "http://pay.nets.test/p").cardTokenizationRegistration.registerPayment(it) }.await()
        assertTrue(tokenHttp.failed)
    }

    @Test
    fun cardPaymentHandsTheRegisteredPageFlaggedAsVerification() {
        // On success the redirect keeps the registered page's host and carries the verification
        // query flag set to "true".
        val answer = Answer().also { activity(newCard = false, page = "https://pay.nets.test/p").cardPaymentRegistration.registerPayment(true, it) }.await()
        assertEquals("pay.nets.test", answer.redirect?.host)
        assertEquals("true", answer.redirect?.getQueryParameter("netaxept-card-verification"))
        assertTrue(!answer.failed)
    }

    @Test
    fun aSavedCardPaysThePriceInMinorUnitsOnOneCardScreenAcrossARecreation() {
        // setup() runs the full lifecycle, which starts the card screen; a price of 19.99 must
        // arrive as 1999, that is price times 100.
        val flow = wrapper(newCard = false, page = "https://pay.nets.test/p", price = 19.99).setup()
        assertEquals(1999, CardProcessActivity.process.amountAndCurrency.first)
        assertNotNull(shadowOf(flow.get()).nextStartedActivityForResult)
        // The recreated instance must not start another card screen, so its queue of started
        // activities is empty.
        flow.recreate()
        assertNull(shadowOf(flow.get()).nextStartedActivityForResult)
    }
}
