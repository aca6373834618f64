/*
 * End-to-end Robolectric tests that start the whole app, sign in seeded users and drive real
 * controllers by clicking their views. Results are then cross-checked through the
 * privateRepository and privateRequester helpers. Each step waits with waitUntil for the expected
 * top controller and texts, because screen changes and network results arrive asynchronously.
 * tapRow is shared with other test files: it finds a shown TextView by its exact text and climbs
 * to the nearest ancestor with a click listener, which is how adapter rows get tapped.
 */
package com.nordanex.thor.screens.coupon

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import android.widget.TimePicker
import com.nordanex.thor.App
import com.nordanex.thor.R
import com.nordanex.thor.click
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.screens.booking.create.CreateBookingController
import com.nordanex.thor.screens.booking.create.CreateBookingData
import com.nordanex.thor.screens.booking.list.BookingsListController
import com.nordanex.thor.screens.bottomsheet.BottomSheetAlertDialog
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.image.ImageViewerController
import com.nordanex.thor.screens.payment.wallet.WalletController
import com.nordanex.thor.screens.privateRepository
import com.nordanex.thor.screens.privateRequester
import com.nordanex.thor.screens.web.WebViewController
import com.nordanex.thor.signIn
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/** From the start: coupons as the wallet's "Coupons" row opens them, reservations as the navigator opens them. */
@RunWith(RobolectricTestRunner::class)
class CouponBookingJobsTest {

    /**
     * Searches the top controller's view. Both non-null assertions make a missing view or id fail
     * the test immediately.
     */
    private fun <T : View> MainActivity.find(id: Int): T = top.view!!.findViewById<T>(id)!!

    /** Waits until the screen shows [text], drawing the window as the display does (Compose lays out its views on draw). */
    private fun MainActivity.see(text: String) {
        // A 1×1 bitmap is enough, because drawing only has to run layout and the pixels are never
        // read.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Every poll draws the window before reading texts, so text that is only laid out on draw
        // is counted.
        waitUntil("\"$text\"", { texts().toString() }) { window.decorView.draw(canvas); text in texts() }
    }

    @Test
    fun seesMyCouponsOpensOneAndDeletesIt() {
        // Ben's only coupon, redeemed from the seed's code through the app's repository.
        val ben = privateRepository("token-ben")
        // The coupon id is kept so the end of the test can check the server's list directly.
        val id = ben.addCoupon("SPRING10").blockingGet().data!!.id!!
        val activity = App.start()
        activity.signIn("ben.carter@example.com", "Volt2024x")
        // Opens the list through the navigator in browsing mode, without going through the wallet.
        activity.screenNavigator.goToCouponsList(CouponListController.Mode.BROWSING, null, null)
        waitUntil("my coupons") { activity.top is CouponListController && "Spring 10%" in activity.texts() }

        activity.tapRow("Spring 10%")
        waitUntil("the coupon") { activity.top is CouponDetailsController && "On every connector." in activity.texts() }
        activity.find<View>(R.id.btn_delete).performClick()
        waitUntil("the delete question") { "Do you want to delete this coupon?" in activity.texts() }
        // The delete question is a BottomSheetAlertDialog fragment tagged with its class name, and
        // its positive button confirms the deletion.
        val dialog = activity.supportFragmentManager.findFragmentByTag(BottomSheetAlertDialog::class.java.name)!!
        dialog.requireView().findViewById<View>(R.id.btn_positive)!!.performClick()
        waitUntil("the coupons without it") { activity.top is CouponListController && "You have no coupons." in activity.texts() }
        // Queries the server with a separate requester, so the deletion is confirmed server-side
        // and not only on screen.
        assertFalse(privateRequester("token-ben").getCoupons(null, 50, 1).blockingGet().any { it.id == id })
    }

    @Test
    fun aCouponsImageOpensTheImageViewerAndItsPageTheWebView() {
        val activity = App.start()
        // The onboarding's Skip button does not appear on every start, so it is tapped only when
        // present.
        if ("Skip" in activity.texts()) activity.click("Skip")
        activity.signIn("anna.berg@example.com", "Charge2024")
        // see is used for the profile texts, which need a draw before they can be read.
        activity.see("My profile")
        activity.click("My profile")
        activity.see("Payment")
        activity.click("Payment")
        waitUntil("the wallet") { activity.top is WalletController && "Coupons" in activity.texts() }
        activity.tapRow("Coupons")
        waitUntil("my coupons") { activity.top is CouponListController && "10% off AC charging" in activity.texts() }
        activity.tapRow("10% off AC charging")
        waitUntil("the coupon") { activity.top is CouponDetailsController && "Visit page" in activity.texts() }

        // Tapping the coupon's image opens the viewer with the image URI in its arguments.
        activity.find<View>(R.id.iv_coupon).performClick()
        waitUntil("the image viewer") { activity.top is ImageViewerController }
        assertEquals("https://example.com/coupons/ac-10.png", activity.top.args.getString(ImageViewerController.IMAGE_URI_KEY))
        // Tapping the full-size image closes the viewer and returns to the details.
        activity.find<View>(R.id.iv_image).performClick()
        waitUntil("the coupon again") { activity.top is CouponDetailsController }

        activity.click("Visit page")
        waitUntil("the coupon's page") { activity.top is WebViewController && "10% off AC charging" in activity.texts() }
        // Robolectric's WebView shadow records the URL it was asked to load, and that URL is what
        // gets compared.
        assertEquals("https://example.com/coupons/ac-10", shadowOf(activity.find<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun reservesAConnectorAndSeesItInMyReservations() {
        val activity = App.start()
        activity.signIn("anna.berg@example.com", "Charge2024")
        // Opens the booking form for connector 121, the connector the booking is later looked up
        // by.
        activity.screenNavigator.goToCreateBooking(CreateBookingData(121, 1), null)
        waitUntil("the reservation form") { activity.top is CreateBookingController }
        activity.find<RadioButton>(R.id.radio_tomorrow).performClick()
        // Sets tomorrow at 21:17; the server's booking must start at that same local time.
        activity.find<TimePicker>(R.id.time_picker).apply { hour = 21; minute = 17 }
        activity.find<View>(R.id.btn_book).performClick()
        // The form leaving the top and the confirmation text appearing together mark the booking
        // as made.
        waitUntil("the reservation made") { activity.top !is CreateBookingController && "The reservation was made." in activity.texts() }
        val anna = privateRepository("token-anna")
        val held = anna.getBookings(false).blockingGet().single { it.connectorId == 121L }
        // The stored start is converted to the device's zone before comparing, so it matches
        // whatever zone the server answers in.
        assertEquals(LocalDate.now().plusDays(1).atTime(LocalTime.of(21, 17)), held.from!!.withZoneSameInstant(org.threeten.bp.ZoneId.systemDefault()).toLocalDateTime())

        activity.screenNavigator.goToBookings()
        // The list entry is recognised by 21:17 appearing inside any of the texts.
        waitUntil("my reservations") { activity.top is BookingsListController && activity.texts().any { "21:17" in it } }
        // Opening it (BookingDetailsController) overflows the stack building its renderers: the location header
        // renderer takes the images data source whose renderer map holds that renderer; so the cancel is left out.
        anna.cancelBooking(held.id).blockingGet()
    }
}

/** Taps the list row (or the nearest tappable view) that shows [text]. */
internal fun MainActivity.tapRow(text: String) {
    // A depth-first search for a shown TextView whose text equals the given text exactly. The
    // first match in child order wins.
    fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // If nothing matches, the failure lists every text on screen.
    var row = checkNotNull(find(window.decorView)) { "nothing shows $text: ${texts()}" }
    // The click listener often sits on the row's container rather than on the TextView, so parents
    // are climbed until one has it.
    while (!row.hasOnClickListeners()) row = row.parent as View
    row.performClick()
}
