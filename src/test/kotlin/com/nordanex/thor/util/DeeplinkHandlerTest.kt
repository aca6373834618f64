/*
 * Feeds parsed URIs to DeeplinkHandler under Robolectric, building a fresh handler for every link.
 * All links in one test share a single relaxed navigator mock, one popup list and one Rx test
 * clock. Each receive call first mocks a username stream that emits once (None when signed out)
 * and an initializer that reports ready. It then advances the clock and drains the main looper, so
 * delayed and posted work has finished before any verification. Because that state is shared, the
 * counts checked by verify cover every link received in the test, not just the last one.
 */
package com.nordanex.thor.util

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.gojuno.koptional.None
import com.gojuno.koptional.Some
import com.nordanex.thor.R
import com.nordanex.thor.base.initializer.Initializer
import com.nordanex.thor.data.user.UserRepository
import com.nordanex.thor.screens.charging.limits.ChargingLimitsPresenter
import com.nordanex.thor.screens.popupCollector
import com.nordanex.thor.screens.privateRequester
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.waitUntil
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import io.mockk.verify
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Which deep links need a signed-in user, and where each kind leads. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkHandlerTest {
    /**
     * The handler is installed while the property initialises, before any handler is built. From
     * then on, every request for Rx's computation scheduler gets this TestScheduler, so timed work
     * moves only when receive advances it.
     */
    private val clock = TestScheduler().also { s -> RxJavaPlugins.setComputationSchedulerHandler { s } }
    private val navigator = mockk<ScreenNavigator>(relaxed = true)
    private val popups = mutableListOf<Popup>()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * Removes the scheduler hook after each test so it does not leak into other test classes
     * running in the same JVM.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun receive(link: String, username: String?) {
        // Observable.just emits the optional username once and completes, so each handler sees a
        // single signed-in or signed-out state.
        val users = mockk<UserRepository> { every { usernameObservable() } returns Observable.just(if (username == null) None else Some(username)) }
        val initializer = mockk<Initializer> { every { initializationObservable() } returns Observable.just(true) }
        // Popups the handler raises through popupCollector land in the shared popups list that the
        // tests inspect.
        DeeplinkHandler(users, privateRequester("token-anna"), popupCollector(popups), activity, navigator, initializer)
            .onDeeplinkReceived(Uri.parse(link))
        // Runs any computation-scheduler work timed up to two seconds after receiving the link.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        // Runs tasks the handler posted to the main thread, such as navigation, so verify and the
        // asserts can see them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signedOutOnlyPasswordResetAndAccountValidationLinksSkipTheLogin() {
        receive("https://app.example/adhocCharging?evseId=GB*NDX*E1001", null)
        receive("https://app.example/resetPassword?email=anna@example.com&code=R1", null)
        receive("https://app.example/validateUser?email=ben@example.com&code=V2", null)
        // Exactly one login across the three links shows that only the adhoc charging link asked
        // for it. The other two went straight to their screens, with the code and email taken from
        // the query.
        verify(exactly = 1) { navigator.goToLogin(any()) }
        verify { navigator.goToPasswordChange("R1", "anna@example.com") }
        verify { navigator.goToLoginAndConfirmAccount(any(), "V2", "ben@example.com") }
    }

    @Test
    fun anAdhocChargingLinkOpensItsEvsesLimitsOrShowsWhyNot() {
        // Captures the LimitsInitObject that the handler passes to the navigator, so its location
        // can be checked.
        val limits = slot<ChargingLimitsPresenter.LimitsInitObject>()
        every { navigator.goToLimits(capture(limits)) } returns Unit
        receive("https://app.example/adhocCharging?evseId=GB*NDX*E2001", "anna.berg@example.com")
        // Waits for the capture instead of asserting right after receive, since the lookup may
        // finish after receive returns.
        waitUntil("the limits") { limits.isCaptured }
        assertEquals(2L, limits.captured.startChargingObj!!.locationId)

        // An EVSE id that cannot be resolved gives exactly one error popup, carrying the
        // resolution error text, and no navigation.
        receive("https://app.example/adhocCharging?evseId=XX*NONE", "anna.berg@example.com")
        waitUntil("the error") { popups.isNotEmpty() }
        assertEquals(Popup(PopupType.ERROR, activity.getString(R.string.error_evse_cannot_be_resolved)), popups.single())

        // A link without an evseId neither navigates nor adds a popup: the counts stay at one
        // limits screen and one popup for the whole test.
        receive("https://app.example/adhocCharging", "anna.berg@example.com")
        verify(exactly = 1) { navigator.goToLimits(any()) }
        assertEquals(1, popups.size)
    }
}
