/*
 * Runs the whole app under Robolectric against the BackendStub backend and walks payment journeys
 * through the real screens: the card list and its default mark, card removal, a wallet deposit,
 * invoice download and payment, a payment-blocked push, the add-card form, the card SDK's screens
 * and a subscription. Cards are created through PaymentRequester before the UI opens and are
 * recorded in added; after each test they are removed, so tests do not see one another's cards.
 * Screen helpers poll with waitUntil until a controller is on top or a text is shown. View lookups
 * walk every window, so dialogs and bottom sheets are searched too.
 */
package com.nordanex.thor.screens.payment

import android.app.Activity
import android.app.DownloadManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.RemoteMessage
import com.nordanex.thor.App
import com.nordanex.thor.R
import com.nordanex.thor.click
import com.nordanex.thor.data.dusky_private.backendRetrofit
import com.nordanex.thor.data.payment.PaymentModule
import com.nordanex.thor.data.payment.PaymentRequester
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.model.enums.PaymentProviderEnum
import com.nordanex.thor.notifications.MyFirebaseMessagingService
import com.nordanex.thor.screens.payment.add_card.AddCardController
import com.nordanex.thor.screens.payment.cards_list.CardsListController
import com.nordanex.thor.screens.payment.invoices.InvoicesController
import com.nordanex.thor.screens.payment.payment_card_details.PaymentCardDetailsController
import com.nordanex.thor.screens.payment.wallet.WalletController
import com.nordanex.thor.screens.payment.wallet.subscriptions.WalletSubscriptionsController
import com.nordanex.thor.screens.payment.wallet.topup.WalletDepositController
import com.nordanex.thor.signIn
import com.nordanex.thor.stub.backend.BackendStub
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import eu.nets.pia.card.CardProcessActivity

/** From the start, as Anna: her payment cards, the wallet top-up, invoices and the payment-blocked notice; a Nets user's card; Ben's subscription. */
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    /**
     * Calls the backend directly, outside the app, so setup and checks do not go through the
     * screens under test.
     */
    private val payments = PaymentRequester(PaymentModule.provideDuskyPaymentService(backendRetrofit()))
    private val braintree = PaymentProviderEnum.BRAINTREE

    /**
     * Ids of the cards that addedCard made, in order; tests use added.last() as the newest, and
     * removeAddedCards deletes them all.
     */
    private val added = mutableListOf<Long>()

    /**
     * Fetched again on each call, because the backend's cards change during a test.
     */
    private fun cards() = payments.getPaymentCards(braintree.providerId).blockingGet().map { it.toModel() }

    /** A card Anna entered on Braintree's form (the provider hands the backend its nonce); shown as "**** <last four>". */
    private fun addedCard(): String {
        // The id is recorded before the lookup, so the card is cleaned up even if the lookup
        // fails. single throws unless exactly one listed card has that id.
        val id = payments.addPaymentCard(braintree.providerId, "nonce-from-braintree").blockingGet().methodId.also { added += it }
        return "**** " + cards().single { it.id == id }.iban!!.takeLast(4)
    }

    /** The stand-in's records of [key] (no route lists them all). */
    @Suppress("UNCHECKED_CAST")
    private fun stored(key: String): List<Map<String, Any?>> {
        // Reads BackendStub's private static store field by reflection and calls its private list
        // method; each record comes back as a map from field name to value.
        val store = BackendStub::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        return store.javaClass.getDeclaredMethod("list", String::class.java).apply { isAccessible = true }.invoke(store, key) as List<Map<String, Any?>>
    }

    /** The billing provider settles Anna's newest payment. */
    private fun settleNewestPayment() = BackendStub.settlePayment((stored("Payments").last { it["UserId"] == 1L }["Id"] as Number).toLong())

    /** Removes the cards this test added and gives Anna's first card back its default mark. */
    @After
    fun removeAddedCards() {
        // Deletes only cards that are still listed, so a card a test removed on screen is not
        // deleted a second time.
        added.forEach { id -> if (cards().any { it.id == id }) payments.deletePaymentCard(id).blockingGet() }
        // Runs after the deletions, so the mark goes to card 1 and not to a card that is about to
        // go; skipped when card 1 is missing.
        if (cards().any { it.id == 1L }) payments.setCardAsDefault(1).blockingGet()
    }

    /**
     * Starts the app and signs in; the defaults are the first test user's, and other tests pass
     * their own credentials.
     */
    private fun signedIn(email: String = "anna.berg@example.com", password: String = "Charge2024") = App.start().apply { signIn(email, password) }

    /** Past the first-run tips, the profile tab's "Payment" entry: the wallet. */
    private fun MainActivity.openWallet() {
        // Each click waits for its text first, so the tap happens only after the previous screen
        // has rendered it.
        sees("Skip")
        click("Skip")
        sees("My profile")
        click("My profile")
        sees("Payment")
        click("Payment")
        // Returns only once the wallet controller is on top and attached.
        at(WalletController::class.java)
    }

    /** The wallet's card list, then its "Add card". */
    private fun MainActivity.openAddCard() {
        openWallet()
        sees("Manage payment cards")
        // A row's click listener sits on an ancestor of its text, so tapRow climbs to that
        // ancestor instead of clicking the text.
        tapRow("Manage payment cards")
        at(CardsListController::class.java)
        sees("Add card")
        click("Add card")
    }

    /**
     * Succeeds when the navigator's top controller is an instance of screen and is attached; on a
     * timeout the message shows the top's class and the texts on screen.
     */
    private fun MainActivity.at(screen: Class<*>) = waitUntil(screen.simpleName, { "${top.javaClass.simpleName} ${texts()}" }) { screen.isInstance(top) && top.isAttached }

    /**
     * On a timeout the message lists every text on screen.
     */
    private fun MainActivity.sees(text: String) = waitUntil("\"$text\"", { texts().toString() }) { text in texts() }

    /** The views of all windows: the activity's, its dialogs' and bottom sheets'. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    /**
     * Flattens each window's tree depth-first with parents before children, so a first { } search
     * finds outer views before inner ones.
     */
    private fun allViews(): List<View> {
        // Recurses through ViewGroup children; a plain View yields only itself.
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return windows().flatMap(::all)
    }

    /** The list row that shows a text starting with [text]. */
    private fun row(text: String, id: Int? = null): View {
        // Starts at the first shown TextView whose text starts with text, so a label such as
        // "INV-000002" matches a row text that continues past it.
        var row: View = allViews().first { it is TextView && it.text.startsWith(text) && it.isShown }
        // Climbs toward the root until it reaches an ancestor that contains view id or, when no id
        // is given, one that has a click listener, which is taken as the row.
        while (if (id != null) row.findViewById<View>(id) == null else !row.hasOnClickListeners()) row = row.parent as View
        return row
    }

    /** Taps the row that shows [text] or, with [id], that row's view [id]. */
    private fun MainActivity.tapRow(text: String, id: Int? = null) {
        // With an id the click goes to that child view, otherwise to the row; the main looper is
        // then idled so work the click posted runs before the next step.
        row(text, id).let { if (id != null) it.findViewById<View>(id)!! else it }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes the first view with this id in any window, which must be a TextInputLayout, and
     * returns its inner EditText.
     */
    private fun field(id: Int): EditText = (allViews().first { it.id == id } as TextInputLayout).editText!!

    @Test
    fun makesACardTheDefaultOneInTheCardList() {
        // The card is added before sign-in, so the list the screen fetches already contains it.
        val card = addedCard()
        val activity = signedIn()
        activity.screenNavigator.goToPaymentCards()
        activity.at(CardsListController::class.java)
        activity.sees(card)
        // Taps ib_default inside the card's row rather than the row itself.
        activity.tapRow(card, R.id.ib_default)
        // Checks the backend first: exactly one card is default, and it is the card just added.
        waitUntil("the backend holds the default card") { cards().single { it.isDefault }.id == added.last() }
        // The first masked number on screen must be the new default, so the list is expected to
        // put the default card first.
        waitUntil("the list shows it first") { allViews().filterIsInstance<TextView>().firstOrNull { it.text.startsWith("**** ") }?.text == card }
    }

    @Test
    fun deletesACardOnItsDetails() {
        val card = addedCard()
        val activity = signedIn()
        activity.screenNavigator.goToPaymentCards()
        activity.at(CardsListController::class.java)
        activity.sees(card)
        activity.tapRow(card)
        activity.at(PaymentCardDetailsController::class.java)
        activity.click("Remove")
        activity.sees("Do you want to remove this payment card?")
        // The confirmation is the newest window; button1 is the dialog's positive button.
        windows().last().findViewById<View>(android.R.id.button1)!!.performClick()
        activity.at(CardsListController::class.java)
        activity.sees("The card was removed")
        waitUntil("the card gone from the list") { card !in activity.texts() }
        // Beyond the screen, the backend must no longer hold the card.
        assertFalse(cards().any { it.id == added.last() })
    }

    @Test
    fun topsUpTheWalletWithACard() {
        val card = addedCard()
        val activity = signedIn()
        // The balance is read before the deposit; a null balance counts as 0.0.
        val balance = activity.userRepo.userAccountStatus().blockingGet().topupAccountStatus!!.balance ?: 0.0
        activity.screenNavigator.goToPaymentDashboard()
        activity.at(WalletController::class.java)
        activity.click("Deposit")
        activity.at(WalletDepositController::class.java)
        // Formats the expected sum with the screen's own priceFormatter, so a balance of 10.0
        // expects the formatted 35.0 in whatever style the screen uses.
        val expected = (activity.top as WalletDepositController).priceFormatter.format(balance + 25)
        field(R.id.til_topup_amount).setText("25")
        activity.click("Deposit")
        activity.sees(card)
        activity.tapRow(card)
        activity.sees("The deposit was successful")
        // The progress text must be gone once the success text shows.
        assertFalse("Processing the deposit…" in activity.texts())
        activity.at(WalletController::class.java)

        // Settles the payment, then leaves and reopens the wallet so it fetches the balance again.
        settleNewestPayment()
        activity.screenNavigator.pop()
        activity.screenNavigator.goToPaymentDashboard()
        activity.at(WalletController::class.java)
        activity.sees(expected)
    }

    @Test
    fun paysAnInvoiceWithACardAndDownloadsIt() {
        val card = addedCard()
        val activity = signedIn()
        activity.screenNavigator.goToInvoices()
        activity.at(InvoicesController::class.java)
        activity.sees("Not paid")
        // Taps the download icon inside the invoice's row.
        activity.tapRow("INV-000002", R.id.iv_download)
        val downloads = activity.getSystemService(DownloadManager::class.java)!!
        // Waits until DownloadManager holds any entry, then reads every queued URI; use closes
        // each cursor.
        waitUntil("the download") { downloads.query(DownloadManager.Query()).use { it.count > 0 } }
        val uris = downloads.query(DownloadManager.Query()).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) else null }.toList()
        }
        // The queued request must point at this invoice's PDF.
        assertTrue("https://docs.example/invoices/INV-000002.pdf" in uris)

        // Pay on the same row leads to the card list, where tapping the card pays the invoice.
        activity.tapRow("INV-000002", R.id.btn_pay)
        activity.at(CardsListController::class.java)
        activity.sees(card)
        activity.tapRow(card)
        activity.sees("The invoice is paid")
        activity.at(InvoicesController::class.java)

        // Settles the payment, then reopens the list so the invoice's status is fetched again.
        settleNewestPayment()
        activity.screenNavigator.pop()
        activity.screenNavigator.goToInvoices()
        activity.at(InvoicesController::class.java)
        // While the list reloads, the row or its status view may be missing; runCatching turns
        // that into false so polling continues.
        waitUntil("invoice 2 shown paid") { runCatching { row("INV-000002", R.id.tv_status).findViewById<TextView>(R.id.tv_status)?.text == "Paid" }.getOrDefault(false) }
    }

    @Test
    fun thePaymentBlockedNoticeLeadsToPayingTheInvoice() {
        val activity = signedIn()
        // Delivers the push straight to the messaging service with the payment-blocked type and
        // invoice id "1"; Title and Body are added as separate data entries.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("app").setData(
            mapOf("MessageType" to "UserPayerAccountPaymentBlocked", "InvoiceId" to "1")
        ).addData("Title", "Payments blocked").addData("Body", "Pay your open invoice").build())
        activity.sees("Pay your open invoice")
        activity.click("Pay invoice")
        activity.at(CardsListController::class.java)
        // The card list must carry the push's invoice id as a number, so "1" arrives as 1.
        assertEquals(1, (activity.top as CardsListController).invoiceId)
    }

    @Test
    fun theAddCardFormShowsAWrongNumberAndBraintreesRefusalOfACard() {
        val activity = signedIn()
        activity.openAddCard()
        activity.at(AddCardController::class.java)
        // A four-digit number must be refused by the form with its own message.
        field(R.id.til_card_number).setText("1234")
        field(R.id.til_expiry_date).setText("12/30")
        field(R.id.til_ccv).setText("123")
        activity.click("Add card")
        activity.sees("Enter a valid card number")
        // Braintree's servers are not reachable here: its client fails the card and the form says so
        field(R.id.til_card_number).setText("4111111111111111")
        activity.click("Add card")
        activity.sees("The card could not be added")
        // After the refusal the add-card screen is still on top.
        assertTrue(activity.top is AddCardController)
    }

    /** Android runs the activity [from] started for a result, then hands its result back to [from]. */
    private fun <T : Activity> runStarted(from: Activity, type: Class<T>, inside: (T) -> Unit = {}) {
        // Pops the for-result queue one entry at a time until an intent for type appears; entries
        // for other activities are consumed and skipped.
        var found: ShadowActivity.IntentForResult? = null
        waitUntil("${type.simpleName} started") {
            found = generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == type.name }
            found != null
        }
        val request = found!!
        // Runs the started activity through its lifecycle with the captured intent, as Android
        // would.
        val started = Robolectric.buildActivity(type, request.intent).setup().get()
        inside(started)
        // Once the activity is finishing, hands its result code and data back to from as the
        // result of that request.
        waitUntil("${type.simpleName} finished") { started.isFinishing }
        shadowOf(from).receiveResult(request.intent, shadowOf(started).resultCode, shadowOf(started).resultIntent)
    }

    @Test
    fun aNetsUserAddsACardOnTheNetsCardScreen() {
        val activity = signedIn("nils.dahl@example.com", "Nets2024x")
        activity.openAddCard()
        // the user enters a card on the Nets card screen: this test's own answer
        CardProcessActivity.pay = true
        // pay is static, so the finally block resets it even when the flow fails, and other tests
        // do not meet a card screen that pays.
        try {
            // Nested: the wrapper is run from the main activity, and the card screen is run from
            // inside the wrapper, so each result returns to the activity that started it.
            runStarted(activity, NetsWrapperActivity::class.java) { runStarted(it, CardProcessActivity::class.java) }
        } finally {
            CardProcessActivity.pay = false
        }
        activity.sees("The card was added")
        // single also requires that exactly one card is stored for UserId 4.
        val card = stored("PaymentCards").single { it["UserId"] == 4L }
        assertEquals("Active", card["Status"])
        // The screen shows the last four characters of the stored masked number after "**** ".
        activity.sees("**** " + card["MaskedNumber"].toString().takeLast(4))
    }

    @Test
    fun theSubscriptionShowsTheContractTypeAndSinceWhen() {
        val activity = signedIn("ben.carter@example.com", "Volt2024x")
        activity.openWallet()
        activity.sees("Subscription")
        activity.tapRow("Subscription")
        activity.at(WalletSubscriptionsController::class.java)
        activity.sees("Monthly subscription")
        activity.sees("A fixed monthly fee covers your charging.")
        activity.sees("Active since 15/09/2021")
    }
}
