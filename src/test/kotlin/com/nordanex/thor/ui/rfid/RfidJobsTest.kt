/*
 * Runs the charging-card screens end to end: starts the app, signs in, opens the RFID screen and
 * drives its Compose UI by visible text. Backend state is checked on the side. api sends HTTPS
 * requests to BackendStub with a bearer token and parses the JSON into maps and lists.
 * cardRequests reads the stub's private store by reflection. Every text wait first draws all
 * windows so Compose updates. closeScreens removes the screens after each test so a leftover sheet
 * cannot act during a later test.
 */
package com.nordanex.thor.ui.rfid

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.nordanex.thor.App
import com.nordanex.thor.click
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.nodes
import com.nordanex.thor.signIn
import com.nordanex.thor.stub.backend.BackendStub
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.ui.rfid.chargingCards.RfidController
import com.nordanex.thor.ui.rfid.manageCard.ManageRfidController
import com.nordanex.thor.ui.rfid.orderCard.OrderRfidController
import com.nordanex.thor.ui.user.UserController
import com.nordanex.thor.waitUntil
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** From the start: the charging cards of the profile tab's entry, blocking one, ordering one to an address typed into the profile. */
@RunWith(RobolectricTestRunner::class)
class RfidJobsTest {
    /** The stand-in's HTTP API. */
    private fun api(method: String, path: String, body: String? = null, token: String = "token-anna"): Any? {
        // Starting BackendStub on every call means no helper relies on the app having started it
        // first.
        BackendStub.start()
        val c = URL("https://localhost:8443/DuskyWebApi/$path").openConnection() as HttpsURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer $token")
        // A body is written only when one is given. Output is enabled and the JSON content type is
        // set first, because a GET has no body.
        if (body != null) c.apply { doOutput = true; setRequestProperty("Content-Type", "application/json") }.outputStream.use { it.write(body.toByteArray()) }
        // Moshi's Any adapter gives maps, lists, strings, booleans and numbers as Double, which is
        // why ids are later cast to Double and then to Long. A blank response becomes null.
        return c.inputStream.bufferedReader().readText().takeIf { it.isNotBlank() }?.let { Moshi.Builder().build().adapter(Any::class.java).fromJson(it) }
    }

    /**
     * blocked returns the Blocked field of the one card with the given number; single fails if
     * that number is missing or repeated.
     */
    @Suppress("UNCHECKED_CAST")
    private fun blocked(number: String) = (api("GET", "api/identifications/rfidcards") as List<Map<String, Any?>>).single { it["Number"] == number }["Blocked"]

    /** The stand-in's card requests (no route lists them). */
    @Suppress("UNCHECKED_CAST")
    private fun cardRequests(): List<Map<String, Any?>> {
        // get(null) reads a static field, so this is the single store shared with the running
        // BackendStub.
        val store = BackendStub::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        // Calls the store's private list with the collection name and returns its records as they
        // are stored, so numbers here are not Moshi doubles.
        return store.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(store, "RfidCardRequests") as List<Map<String, Any?>>
    }

    /** Draws every window: under the test host a Compose view measures and shows state changes only when drawn. */
    @Suppress("UNCHECKED_CAST")
    private fun drawWindows() = Class.forName("android.view.WindowManagerGlobal").let { c ->
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }.filter { it.width > 0 && it.height > 0 }.forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }

    /**
     * The second lambda builds the failure message from the texts shown at that moment.
     * drawWindows runs on every poll so each check sees fresh Compose state.
     */
    private fun MainActivity.await(text: String) = waitUntil("\"$text\"", { texts().toString() }) { drawWindows(); text in texts() }
    /**
     * Waiting first means click runs only when the text is on screen.
     */
    private fun MainActivity.tapWhenShown(text: String) { await(text); click(text) }

    /**
     * Depth-first search that returns the first view implementing ViewRootForTest, the Compose
     * host whose semantics tree the last test reads.
     */
    private fun composeView(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeView(g.getChildAt(it)) } }

    /**
     * Set by startWithCards and read by closeScreens. A test that never started the app would make
     * closeScreens fail on the uninitialised field.
     */
    private lateinit var shown: MainActivity

    /** Closes this test's screens (and their sheets) while its looper still runs: a sheet left open is dismissed later. */
    @After
    fun closeScreens() {
        // Removing the content views tears down the screens and their sheets. Idling then runs the
        // resulting callbacks before the next test replaces the looper.
        shown.findViewById<ViewGroup>(android.R.id.content)!!.removeAllViews()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The profile tab's "Charging cards" entry. */
    private fun startWithCards(email: String = "anna.berg@example.com", password: String = "Charge2024") = App.start().apply {
        shown = this
        signIn(email, password)
        screenNavigator.goToRfid()
        // Waits only for the controller; the card list loads after this, so tests still wait for
        // the card texts.
        waitUntil("the cards") { top is RfidController }
    }

    @Test
    fun showsMyCards() {
        val activity = startWithCards()
        activity.await("NDX-0001001")
        // After the first card shows, the title, the second card and both action labels must be on
        // screen as well.
        assertTrue(activity.texts().containsAll(listOf("Charging cards", "NDX-0001002", "Add card", "Order card")))
    }

    @Test
    fun blocksAndUnblocksACard() {
        val activity = startWithCards()
        activity.tapWhenShown("NDX-0001001")
        waitUntil("the card's screen") { activity.top is ManageRfidController }
        activity.tapWhenShown("Block card")
        activity.await("The card was blocked.")
        // Checks the backend's stored flag, not only the confirmation text, so a message without a
        // real block would fail.
        assertEquals(true, blocked("NDX-0001001"))
        activity.tapWhenShown("Unblock card")
        activity.await("The card was unblocked.")
        // The same card flips back to false, so unblocking reaches the backend too.
        assertEquals(false, blocked("NDX-0001001"))
    }

    /**
     * True when this node or any descendant carries the text. A field's label often sits in a
     * child node, not on the editable node itself.
     */
    private fun SemanticsNode.shows(text: String): Boolean =
        config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } || children.any { it.shows(text) }

    /** Types [text] into the form field labelled [label], as the keyboard does. */
    private fun MainActivity.typeInto(label: String, text: String) {
        // Picks the first node that accepts SetText and shows the label, and calls its action
        // directly, as typing would. Idling lets the new value reach the form's state.
        nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null && it.shows(label) }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun ordersANewCardToTheAddressTypedIntoTheProfile() {
        // The nanoTime suffix gives every run a new account, so registration never clashes with an
        // earlier one.
        val email = "h6.rfid.${System.nanoTime()}@example.com"
        // The new user has no address yet, which is why the order screen asks for one.
        val user = api("POST", "api/register?registerUiCulture=en-GB",
            """{"User.Email":"$email","User.Password":"Order2024x","User.FirstName":"Ola","User.LastName":"Card","Terms":[{"Term":{"Id":1},"Accepted":true}]}""")
        // ResourceId arrives as a Double from Moshi. It is turned into a Long to match the UserId
        // held in the stored card requests.
        val userId = ((user as Map<*, *>)["ResourceId"] as Double).toLong()
        val activity = startWithCards(email, "Order2024x")
        activity.tapWhenShown("Order card")
        waitUntil("the order screen") { activity.top is OrderRfidController }
        activity.await("Please complete your delivery address.")
        // The row showing the registered first and last name opens the profile form, where the
        // address is entered.
        activity.tapWhenShown("Ola Card")
        waitUntil("the profile form") { activity.top is UserController }
        // Waits for the Street field, since typeInto looks the fields up in the semantics tree and
        // finds nothing before it is drawn.
        activity.await("Street")
        activity.typeInto("Street", "Mill Lane")
        activity.typeInto("House number", "6")
        activity.typeInto("Postcode", "N1 6AA")
        activity.typeInto("City", "London")
        // the form's country is the instance's own (United Kingdom) unless the user picks another
        activity.await("United Kingdom")
        activity.click("Save")
        // The profile saves first. Only then does the flow return to the order screen, which now
        // shows the address.
        activity.await("Success")
        waitUntil("the order screen again") { activity.top is OrderRfidController }
        // The saved address appears on three lines: street and number, postcode and city, then
        // country.
        activity.await("Mill Lane 6\nN1 6AA London\nUnited Kingdom")
        activity.click("Place order")
        activity.await("Your card order was received.")
        // The stored request keeps each address part in its own field, with the country as an
        // object with id and title.
        assertEquals(mapOf("StreetName" to "Mill Lane", "HouseNumber" to "6", "PostNumber" to "N1 6AA", "CityName" to "London", "Country" to mapOf("Id" to 1L, "Title" to "United Kingdom")),
            cardRequests().single { it["UserId"] == userId }["Address"])
    }

    @Test
    fun orderingWithoutAnAddressAsksToCompleteIt() {
        val activity = startWithCards()
        activity.tapWhenShown("Order card")
        activity.await("Please complete your delivery address.")
        // getAllSemanticsNodes(true) reads the merged tree, where a button's label belongs to the
        // button node itself. single then finds exactly one "Place order".
        val button = (activity.window.decorView as ViewGroup).let(::composeView)!!.semanticsOwner.getAllSemanticsNodes(true)
            .single { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Place order" } }
        // The Disabled property is present on the button node, so without an address the button
        // cannot be tapped.
        assertTrue(SemanticsProperties.Disabled in button.config)
    }
}
