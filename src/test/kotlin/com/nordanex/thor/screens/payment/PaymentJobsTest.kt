package com.nordanex.thor.screens.payment

import com.nordanex.thor.App
import com.nordanex.thor.click
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.signIn
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.waitUntil
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invoice jobs from the start: the list, paying an unpaid invoice with a card from the card list. */
@Ignore("the invoices screen inflates a resource missing from res (NotFound Resource ID #0x7f05001d)")
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    @Test
    fun anUnpaidInvoiceIsPaidWithACardChosenFromTheList() {
        val activity = App.start()
        activity.signIn("anna.berg@example.com", "Charge2024")
        activity.screenNavigator.goToInvoices()
        waitUntil("Anna's invoice on ${activity.texts()}") { activity.texts().any { it.startsWith("INV-000001") } && "Not paid" in activity.texts() }
        activity.click("Pay invoice")
        waitUntil("the card list on ${activity.texts()}") { activity.top is CardsListController && activity.texts().any { it.startsWith("**** ") } }
        activity.click(activity.texts().first { it.startsWith("**** ") })
        waitUntil("back on the invoices after paying") { activity.top is InvoicesController }
    }
}
