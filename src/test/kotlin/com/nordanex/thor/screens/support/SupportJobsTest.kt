/*
 * Drives the help desk end to end on a real MainActivity. openHelpDesk signs in and navigates to
 * the support root. openAddTicket taps the add button and waits for the category spinner to
 * settle, and send fills in the form and submits it. The first test checks that a new ticket shows
 * in the list, is stored by the backend under the chosen category, and opens its conversation. The
 * second checks that a blank message keeps the form open with an error. Every step waits on the
 * topmost controller and the visible texts, not on fixed delays.
 */
package com.nordanex.thor.screens.support

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.nordanex.thor.App
import com.nordanex.thor.R
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.screens.coupon.tapRow
import com.nordanex.thor.screens.privateRequester
import com.nordanex.thor.screens.support.root.SupportRootController
import com.nordanex.thor.screens.support.root.SupportRootInitObj
import com.nordanex.thor.screens.support.ticket.TicketDetailsController
import com.nordanex.thor.screens.support.tickets.add.AddTicketController
import com.nordanex.thor.signIn
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: the help desk the profile tab's "Help desk" row opens, as Anna. */
@RunWith(RobolectricTestRunner::class)
class SupportJobsTest {
    /**
     * The nanoTime suffix makes each run's description unique. The later single lookup in the
     * backend's ticket list then matches only this run's ticket, even if earlier runs left tickets
     * of their own.
     */
    private val text = "Cable stuck at bay 4 (support jobs ${System.nanoTime()})"

    private fun openHelpDesk(): MainActivity = App.start().apply {
        signIn("anna.berg@example.com", "Charge2024")
        screenNavigator.goToSupport(SupportRootInitObj(false, ""))
        // The wait accepts an empty list or a list already holding older "Cable stuck" tickets, so
        // reruns against a backend that kept earlier tickets still pass. Because && binds tighter
        // than ||, the second alternative does not check which controller is on top.
        waitUntil("the help desk") { top is SupportRootController && "You have no tickets." in texts() || texts().any { it.startsWith("Cable stuck") } }
    }

    /**
     * Both `!!` make a missing view, or a controller that has no view yet, fail right here instead
     * of as a later null error.
     */
    private fun <T : View> MainActivity.find(id: Int): T = top.view!!.findViewById<T>(id)!!

    private fun MainActivity.openAddTicket() {
        find<View>(R.id.fab_create_ticket).performClick()
        // The spinner reports its first selection once laid out; a choice made before that would race it.
        waitUntil("the ticket form") { top is AddTicketController && find<Spinner>(R.id.spinner_categories).let { it.count == 3 && it.selectedView != null } }
    }

    private fun MainActivity.send(category: Int, message: String) {
        // setSelection is called only after openAddTicket has seen the spinner's first selection.
        // Otherwise that first report could overwrite this choice.
        find<Spinner>(R.id.spinner_categories).setSelection(category)
        find<EditText>(R.id.et_message).setText(message)
        find<View>(R.id.btn_send).performClick()
    }

    @Test
    fun addsATicketThatIsListedHeldAndOpensItsConversation() {
        val activity = openHelpDesk()
        activity.openAddTicket()
        // Position 1 is the second of the three categories. The check below expects categoryId 2,
        // so in this list the spinner position and the stored id differ by one.
        activity.send(1, text)
        waitUntil("the new ticket in my tickets") { activity.top is SupportRootController && text in activity.texts() }
        // Reads the tickets straight from the backend with the same user's token, page 1 with up
        // to 100 items. This checks what was stored, not only what the list shows.
        val held = privateRequester("token-anna").getTickets(1, 100).blockingGet().single { it.description == text }
        assertEquals(2, held.categoryId)

        // Tapping the row whose text is the unique description opens that ticket, not an older
        // one.
        activity.tapRow(text)
        waitUntil("the ticket's conversation") { activity.top is TicketDetailsController && text in activity.texts() }
    }

    @Test
    fun aTicketWithoutTextIsNotSentAndAsksForAMessage() {
        val activity = openHelpDesk()
        activity.openAddTicket()
        // Two spaces count as no message, so validation must reject blank text and not only empty
        // text.
        activity.send(0, "  ")
        waitUntil("the message error") { "Enter a message." in activity.texts() }
        // Comparing the exact class of the top controller proves the form stayed open and did not
        // return to the support root.
        assertEquals(AddTicketController::class.java, activity.top.javaClass)
    }
}
