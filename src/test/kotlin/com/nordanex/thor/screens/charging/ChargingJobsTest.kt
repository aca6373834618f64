/*
 * Runs charging flows through the whole app under Robolectric against the BackendStub. Each test
 * starts App, signs in, clicks Skip, then drives screens by visible texts, view ids and controller
 * types, polling with waitUntil. Private repositories for the same tokens check the backend
 * afterwards: running sessions on the EVSE, coupons and billing status. Sessions are stopped in
 * finally blocks, because a session left running on the shared EVSE would show up in other tests'
 * checks. The flows cover an unknown and a known EVSE typed in, a refused start, a start with
 * limits and a coupon, pre-authorisation retries, stopping, coupon redemption through the scanner
 * and a charging-started push.
 */
package com.nordanex.thor.screens.charging

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.nordanex.thor.App
import com.nordanex.thor.R
import com.nordanex.thor.click
import com.nordanex.thor.main.MainActivity
import com.nordanex.thor.model.schemes.charging.BillingStatusEnum
import com.nordanex.thor.notifications.MyFirebaseMessagingService
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Controller
import com.nordanex.thor.screens.charging.current_v3.limits.CurrentChargingV3LimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsController
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter.LimitsInitObject
import com.nordanex.thor.screens.charging.start.PreauthorizationBottomSheetFragment
import com.nordanex.thor.screens.charging.start.StartChargingController
import com.nordanex.thor.screens.coupon.details.CouponDetailsController
import com.nordanex.thor.screens.coupon.list.CouponListController
import com.nordanex.thor.screens.coupon.tapRow
import com.nordanex.thor.screens.privateRepository
import com.nordanex.thor.screens.scan.ScanType
import com.nordanex.thor.screens.scan.scanner_form.ScannerFormController
import com.nordanex.thor.screens.scan.view_pager.ScanPagerController
import com.nordanex.thor.screens.scan.view_pager.ScannerPagerData
import com.nordanex.thor.signIn
import com.nordanex.thor.stub.backend.BackendStub
import com.nordanex.thor.texts
import com.nordanex.thor.top
import com.nordanex.thor.type
import com.nordanex.thor.ui.charging.stop.ChargingStopController
import com.nordanex.thor.waitUntil
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * From the start: scan (type) a charger's EVSE id, start charging with limits and a coupon, stop the running session,
 * redeem a coupon code through the scanner;
 * a charging-started push opens the running session. Fleet (all terms accepted; monthly: a start needs no payment) charges on
 * GB*NDX*E1001; Ben has accepted none of his terms and is refused; Anna (pay as you go) pays with her stored card.
 */
@RunWith(RobolectricTestRunner::class)
class ChargingJobsTest {
    /**
     * Every flow uses this one EVSE. The first test asserts it resolves to connector 111 at
     * location 1.
     */
    private val evse = "GB*NDX*E1001"
    /**
     * Repository for the token-ben user, who has accepted no terms. It is used to start, list and
     * stop sessions on the backend without the UI.
     */
    private val ben = privateRepository("token-ben")

    /**
     * Each call starts a fresh App, signs in, then clicks Skip on the screen that follows sign-in.
     */
    private fun start(email: String, password: String) = App.start().apply {
        signIn(email, password)
        click("Skip")
    }

    /**
     * Waits until the text is among the visible texts, for 30 s by default. On timeout the message
     * shows the top controller's class and the texts then visible, so a stuck screen can be
     * identified.
     */
    private fun MainActivity.waitFor(text: String, timeoutMs: Long = 30_000) =
        waitUntil("\"$text\"", { "${top.javaClass.simpleName} ${texts()}" }, timeoutMs) { text in texts() }

    /**
     * Looks the view up in the top controller's view. Both that view and the id must exist, or !!
     * throws.
     */
    private fun <T : View> MainActivity.view(id: Int): T = top.view!!.findViewById<T>(id)!!

    /** The SCAN tab: types [code], confirms it, then starts. */
    private fun MainActivity.scan(code: String) {
        waitFor("Scan")
        click("Scan")
        waitFor("Enter EVSE ID")
        // The EVSE field is taken as the first text that is empty or already starts with GB*, so
        // the helper works on a blank field and on one still holding an earlier code.
        type(texts().first { it == "" || it.startsWith("GB*") }, code)
        // Waits for the typed code to show before confirming.
        waitFor(code)
        click("Confirm")
        waitFor("Start charging")
        click("Start charging")
    }

    /**
     * The sessions the backend reports for the token-ben user, kept only when they are on this
     * EVSE.
     */
    private fun runningOnE1001() = ben.getCurrentSessions().blockingGet().filter { it.evse == evse }

    @Test
    fun aTypedEvseIdOpensTheLimitsForItsConnectorAndAUserWhoHasNotAcceptedTheTermsIsRefused() {
        val activity = start("ben.carter@example.com", "Volt2024x")
        // An unknown EVSE comes first. The app must say the code was not recognised, and it stays
        // usable for the next scan.
        activity.scan("GB*NDX*E9999")
        activity.waitFor("This charger code was not recognised.")

        activity.scan(evse)
        // Both conditions are needed, because the top controller can already be the limits screen
        // before its view exists.
        waitUntil("the limits") { activity.top is ChargingLimitsController && activity.top.view != null }
        activity.waitFor("Set limits")
        // The start object comes from the args the navigator passed to the limits screen. Both !!
        // throw if it is absent.
        val start = activity.top.args.getParcelable<LimitsInitObject>(ChargingLimitsController.LIMITS_INIT_OBJECT_KEY)!!.startChargingObj!!
        assertEquals(listOf<Any>(evse, 111L, 1L), listOf(start.evse, start.connectorId, start.locationId))

        // Ben has accepted none of his terms: the start refuses him and says why, again after "Retry".
        activity.click("Charge")
        waitUntil("the start") { activity.top is StartChargingController }
        activity.waitFor("Please accept the required items.")
        assertTrue(activity.texts().containsAll(listOf("Error", "Retry", "Contact support")))
        // Retry repeats the start and gets the same refusal.
        activity.click("Retry")
        activity.waitFor("Please accept the required items.")
        // Neither refused start left a session on the EVSE.
        assertEquals(emptyList<Any>(), runningOnE1001())
    }

    @Test
    fun startsChargingWithLimitsAndACouponAndShowsTheRunningSessionOnceWithItsLimits() {
        // Fleet has accepted all its terms; its coupon, redeemed from the seed's code, fits every connector.
        val fleet = privateRepository("token-fleet")
        // The coupon is redeemed through the repository before the app starts, so it is already in
        // the list the app shows after Charge.
        fleet.addCoupon("SPRING10").blockingGet()
        val activity = start("fleet@example.com", "Fleet2024")
        activity.scan(evse)
        waitUntil("the limits") { activity.top is ChargingLimitsController && activity.top.view != null }
        // The energy limit section is opened before its slider is set.
        activity.view<View>(R.id.tss_limit_energy).performClick()
        // As a screen reader sets a slider: 1 kWh and 11 steps.
        activity.view<SeekBar>(R.id.seek_bar_energy).performAccessibilityAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.id,
            Bundle().apply { putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 11f) })
        activity.waitFor("12 kWh")
        activity.view<View>(R.id.tss_limit_time).performClick()
        // Choosing Tomorrow sets a time limit, after which the end time text changes from No
        // limit.
        activity.click("Tomorrow")
        // Read anew on each call, because the text updates after the click.
        val endTime = { activity.view<TextView>(R.id.tv_limit_time_value).text.toString() }
        waitUntil("the end time", endTime) { endTime() != "No limit" }
        // Kept so it can be compared with the end time the running session shows later.
        val chosen = LocalTime.parse(endTime())
        activity.click("Charge")

        // Waiting for the coupon's title makes sure the list has loaded, not just been pushed.
        waitUntil("the coupons") { activity.top is CouponListController && "Spring 10%" in activity.texts() }
        activity.tapRow("Spring 10%")
        val sessions = { fleet.getCurrentSessions().blockingGet() }
        // The finally stops every session of the token-fleet user, so a failed assertion does not
        // leave the EVSE busy.
        try {
            // The app finds the session at its next poll (every 60 s without sessions) and goes on to show it.
            waitUntil("the running session", { activity.texts().toString() }, 90_000) { activity.top is CurrentChargingV3Controller }
            // Waits for the location's name, which shows the session's details have loaded.
            activity.waitFor("King's Cross Car Park")
            val tabs = activity.view<TabLayout>(R.id.tab_layout)
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.single { it.text.toString() == "Limits" }.view.performClick()
            // The limits tab lives in a child router, so its controller is searched across all
            // child backstacks. single fails if it is missing or appears twice.
            val limits = activity.top.childRouters.flatMap { it.backstack }.map { it.controller }.single { it is CurrentChargingV3LimitsController }
            val shown = { id: Int -> limits.view!!.findViewById<TextView>(id)!!.text.toString() }
            // Polls until the session shows the 12 kWh energy limit and some time limit.
            waitUntil("the session's limits", { "${shown(R.id.tv_energy_limit_value)} ${shown(R.id.tv_limit_time_value)}" }) {
                shown(R.id.tv_energy_limit_value) == "12 kWh" && shown(R.id.tv_limit_time_value) != "No limit"
            }
            // The start sends the hours to the end time in whole minutes: the end shown is the one chosen or a minute before.
            val minutesEarlier = (chosen.toSecondOfDay() - LocalTime.parse(shown(R.id.tv_limit_time_value)).toSecondOfDay() + 86_400) % 86_400 / 60
            assertTrue(minutesEarlier in 0..1)
            // The running session on the back stack once, and no coupon list left under it.
            val screens = activity.router.backstack.map { it.controller }
            assertEquals(listOf(1, 0), listOf(screens.count { it is CurrentChargingV3Controller }, screens.count { it is CouponListController }))
            assertEquals(listOf(evse), sessions().map { it.evse })
            // The coupon was spent by this start, so it no longer appears among the coupons the
            // backend finds compatible.
            assertTrue(fleet.getConnectorCompatibleCoupons(111, 50, 1).blockingGet().data!!.none { it.title == "Spring 10%" })
        } finally {
            // Each session is stopped with its own EVSE, connector and charge point ids.
            sessions().forEach { fleet.stopCharging(it.evse, it.connectorId, it.chargePointId).blockingGet() }
        }
    }

    @Test
    fun aPayAsYouGoUserWhoTurnedThePreAuthorisationMessageOffGoesOnToPayWithHerCard() {
        val anna = privateRepository("token-anna")
        val activity = start("anna.berg@example.com", "Charge2024")
        activity.scan(evse)
        waitUntil("the limits") { activity.top is ChargingLimitsController && activity.top.view != null }
        activity.click("Charge")
        waitUntil("the coupons") { activity.top is CouponListController && activity.top.view != null }
        // Goes on without choosing a coupon.
        activity.click("Skip")
        // The pre-authorisation sheet: "Don't show again" ticked, then accepted.
        activity.waitFor("Don't show again")
        // The sheet is found by its fragment tag, which is the class's full name.
        val sheet = activity.supportFragmentManager.findFragmentByTag(PreauthorizationBottomSheetFragment::class.java.name)!!.requireView()
        sheet.findViewById<View>(R.id.sw_show_pre_auth_ammount)!!.performClick()
        sheet.findViewById<View>(R.id.btn_confirm)!!.performClick()
        // Her card's provider has not settled that hold (payment 1) yet: the start stops at an error.
        activity.waitFor("Retry")
        try {
            // With the message off, a retry holds the amount on her card again (payment 2) instead of refusing her;
            // once the provider settles that hold, a retry starts charging with it.
            activity.click("Retry")
            // The start still stops at an error, because payment 2 has not been settled yet.
            activity.waitFor("Retry")
            // Settles the hold that the retry just placed, so the next retry can start charging.
            BackendStub.settlePayment(2)
            activity.click("Retry")
            // Success is checked on the backend, not on screen: a session on the EVSE for this
            // user.
            waitUntil("Anna's session", { activity.texts().toString() }) { anna.getCurrentSessions().blockingGet().any { it.evse == evse } }
        } finally {
            // Stops any session this user has, however far the test got.
            anna.getCurrentSessions().blockingGet().forEach { anna.stopCharging(it.evse, it.connectorId, it.chargePointId).blockingGet() }
        }
    }

    @Test
    fun stopsTheRunningSessionAndShowsItsSummary() {
        // Starts a session on connector 111 through the repository, so the app finds it already
        // running after sign-in. The start must report success.
        assertTrue(ben.startCharging(evse, null, null, false, null, null, 111).blockingGet().isSuccess)
        val activity = start("ben.carter@example.com", "Volt2024x")
        // The map shows the running session once the app's polling (every 60 s without sessions) has found it.
        activity.waitFor("22.0 kW", 90_000)
        // The session id is taken before stopping, so its cost can be asked for afterwards.
        val sessionId = runningOnE1001().single().sessionId!!
        // The map shows the running session by its power text, and clicking it opens the session
        // screen.
        activity.click("22.0 kW")
        waitUntil("the running session") { activity.top is CurrentChargingV3Controller }
        activity.waitFor("Charging")

        activity.click("Stop")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the summary", { activity.texts().toString() }) { activity.top is ChargingStopController }
        activity.waitFor("Energy charged")
        val shown = activity.texts()
        // The summary shows each label followed by its value, so the text after a label is its
        // value: energy in kWh, and charging time as hours:minutes:seconds.
        assertTrue(shown[shown.indexOf("Energy charged") + 1].endsWith(" kWh"))
        assertTrue(shown[shown.indexOf("Charging time") + 1].matches(Regex("\\d+:\\d\\d:\\d\\d")))
        assertEquals(emptyList<Any>(), runningOnE1001())
        // Once stopped, the session's billing status is PAYABLE.
        assertEquals(BillingStatusEnum.PAYABLE, ben.getChargingSessionCost(sessionId).blockingGet().billingStatus)
    }

    @Test
    fun redeemsACouponCodeTypedIntoTheScanner() {
        val activity = start("anna.berg@example.com", "Charge2024")
        // Opens the coupon scanner directly through the navigator.
        activity.screenNavigator.goToScanPager(ScanType.COUPON, ScannerPagerData(), null)
        waitUntil("the scanner") { activity.top is ScanPagerController && activity.top.view != null }
        // Tab index 1 holds the typed form. Its controller is then found in a child router.
        activity.view<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        val form = activity.top.childRouters.flatMap { it.backstack }.map { it.controller }.single { it is ScannerFormController }
        waitUntil("the form") { form.view != null }
        // The code is typed in lower case, while the other test redeems SPRING10, so this flow
        // expects the code to be matched whatever its case.
        form.view!!.findViewById<EditText>(R.id.tiet_scan_value)!!.setText("spring10")
        form.view!!.findViewById<Button>(R.id.btn_confirm)!!.performClick()

        waitUntil("the coupon") { activity.top is CouponDetailsController }
        activity.waitFor("Spring 10%")
        val anna = privateRepository("token-anna")
        // The redeemed copies are deleted before the size is asserted, so a failure leaves none
        // behind for the other tests.
        val redeemed = anna.getConnectorCompatibleCoupons(111, 50, 1).blockingGet().data!!.filter { it.title == "Spring 10%" }
        redeemed.forEach { anna.deleteCoupon(it.id!!).blockingGet() }
        // Exactly one copy means the redemption did not add the coupon twice.
        assertEquals(1, redeemed.size)
    }

    @Test
    fun aChargingStartedPushWhileTheAppIsOpenShowsTheRunningSession() {
        // The session is started on the backend before the app opens.
        assertTrue(ben.startCharging(evse, null, null, false, null, null, 111).blockingGet().isSuccess)
        try {
            val activity = start("ben.carter@example.com", "Volt2024x")
            activity.waitFor("Scan")
            // Hands a push with MessageType ChargingSessionStartedUser straight to the app's
            // messaging service.
            Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(
                RemoteMessage.Builder("app").setData(mapOf("MessageType" to "ChargingSessionStartedUser")).build()
            )
            waitUntil("the running session") { activity.top is CurrentChargingV3Controller }
            // well before the app's next poll (every 60 s without sessions)
            activity.waitFor("King's Cross Car Park", 15_000)
        } finally {
            // Stops the session whether or not the app reacted to the push.
            runningOnE1001().forEach { ben.stopCharging(it.evse, it.connectorId, it.chargePointId).blockingGet() }
        }
    }
}
