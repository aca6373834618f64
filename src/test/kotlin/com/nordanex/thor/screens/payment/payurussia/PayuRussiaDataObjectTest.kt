/*
 * Writes a PayuRussiaDataObject into an Android Parcel and reads it back through its creator, then
 * compares the result with the original by equality. The three cases are a payment whose nullable
 * second field is null, a payment where that field is set, and a secure-page URL with no payment.
 */
package com.nordanex.thor.screens.payment.payurussia

import android.os.Parcel
import com.nordanex.thor.model.payment.braintree.PaymentPrerequisites
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PayU Russia screen gets its payment or its 3-D Secure page back whole from its arguments. */
@RunWith(RobolectricTestRunner::class)
class PayuRussiaDataObjectTest {

    private fun roundTrip(value: PayuRussiaDataObject): PayuRussiaDataObject {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            // Rewinds to the start; without this, reading would begin after the data just written.
            parcel.setDataPosition(0)
            return PayuRussiaDataObject.createFromParcel(parcel)
        } finally {
            // The parcel goes back to the pool whether or not reading throws.
            parcel.recycle()
        }
    }

    @Test
    fun paymentOrSecurePageSurvivesAParcel() {
        val payment = PayuRussiaDataObject(PaymentPrerequisites(12.5, null, "RUB"), null)
        assertEquals(payment, roundTrip(payment))
        val withPreauth = PayuRussiaDataObject(PaymentPrerequisites(3.0, 77L, "RUB"), null)
        assertEquals(withPreauth, roundTrip(withPreauth))
        val securePage = PayuRussiaDataObject(null, "https://secure.payu.test/3ds")
        assertEquals(securePage, roundTrip(securePage))
    }
}
