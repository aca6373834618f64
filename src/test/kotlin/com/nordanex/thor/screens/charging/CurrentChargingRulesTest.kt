/*
 * Drives CurrentChargingV3Presenter and LocationDetailsPresenter under Robolectric. The
 * repository, navigator and online data are MockK doubles, but the ActivityViewModel is real and
 * its popup stream is recorded. stopWith stubs the outcome of the remote stop, builds a fresh
 * presenter, lets the main looper settle, clicks stop and waits for a popup. The assertions then
 * read that popup and check which repository and navigator calls followed. The popup recorder
 * belongs to the test instance, so a second stopWith in the same test adds to the values already
 * recorded.
 */
package com.nordanex.thor.screens.charging

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.model.Result
import com.nordanex.thor.model.ResultError
import com.nordanex.thor.model.ResultErrorType
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.data.location.LocationDetails
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.misc.OnlineData
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3Presenter
import com.nordanex.thor.screens.charging.current_v3.CurrentChargingV3ViewModel
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderItem
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsPresenter
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsViewModel
import com.nordanex.thor.screens.charging.current_v3.location.PoiItem
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.waitUntil
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The running-session screen: the remote stop's outcomes and the location tab. */
@RunWith(RobolectricTestRunner::class)
class CurrentChargingRulesTest {

    /**
     * The single running session. Its evse, connectorId and chargePointId are the arguments
     * stopCharging is stubbed for, and sessionId 41 is what a successful stop navigates with.
     */
    private val session = CurrentChargingSession(
        sessionId = 41L, evse = "NO*NDX*E41", connectorId = 4L, chargePointId = 14L, locationId = 7L,
        station = "Harbour", chargingFrom = null, energyConsumed = 3f, power = 11f
    )
    private val navigator = mockk<ScreenNavigator>(relaxed = true)
    private val repository = mockk<DuskyPrivateRepository>(relaxed = true)
    private val onlineData = mockk<OnlineDataService> {
        every { onlineData } returns Observable.just(OnlineData(listOf(session)))
        // The sessions stream emits an empty list first and then two sessions. The second session,
        // at location 9, lets the location test show that only the first session's location is
        // loaded.
        every { currentChargingSessions() } returns Observable.just(emptyList(), listOf(session, session.copy(sessionId = 42L, locationId = 9L)))
    }
    private val activityViewModel = ActivityViewModel(ApplicationProvider.getApplicationContext(), mockk(relaxed = true))
    /**
     * Recording starts when the test instance is created, so every popup from every presenter
     * built in a test is captured in order.
     */
    private val popups = activityViewModel.popupChanged().test()

    private fun stopWith(result: Single<Result<com.nordanex.thor.model.schemes.charging.RoamingStopResponseScheme>>) {
        every { repository.stopCharging(session.evse, session.connectorId, session.chargePointId) } returns result
        // A force stop always answers with an error, so these tests only check whether it was
        // called.
        every { repository.stopChargingByForce(any()) } returns Single.just(Result(error = ResultError("forced")))
        val presenter = CurrentChargingV3Presenter(
            navigator, CurrentChargingV3ViewModel(mockk(), mockk(), DisposableManager()), repository, onlineData,
            DisposableManager(), activityViewModel
        )
        // Runs the work the new presenter queued on the main looper, so the click happens on a
        // settled screen.
        shadowOf(Looper.getMainLooper()).idle()
        presenter.onStopChargingClicked()
        // The stop's result arrives asynchronously, so the helper polls until at least one popup
        // has been recorded.
        waitUntil("the stop's popup") { popups.valueCount() > 0 }
    }

    @Test
    fun aRefusedStopShowsItsErrorWithoutForceStoppingWhileAnUnreachableChargerIsForceStopped() {
        // A 400 BAD_REQUEST refusal: its own message is shown as an ERROR popup.
        stopWith(Single.just(Result(error = ResultError("Session still active", 400L, ResultErrorType.BAD_REQUEST))))
        assertEquals(PopupType.ERROR to "Session still active", popups.values().single().let { it.popupType to it.textString })
        verify(exactly = 0) { repository.stopChargingByForce(any()) }

        // This SERVER error with code 6202 must lead to stopChargingByForce on the session's
        // connector. The recorder now holds popups from both stops, so only the force call is
        // checked here.
        stopWith(Single.just(Result(error = ResultError("offline", 6202L, ResultErrorType.SERVER))))
        verify { repository.stopChargingByForce(session.connectorId) }
    }

    @Test
    fun aFailedStopShowsAnErrorPopupAndStaysOnTheSession() {
        // A thrown error, rather than an error inside Result, must still end in exactly one ERROR
        // popup.
        stopWith(Single.error(RuntimeException("no network")))
        assertEquals(PopupType.ERROR, popups.values().single().popupType)
        // Drains the looper so that any navigation queued by the failure would already have run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        verify(exactly = 0) { navigator.goToStopCharging(any(), any(), any()) }
    }

    @Test
    fun aSuccessfulStopMovesOnOnlyOnceItsPopupIsDismissed() {
        stopWith(Single.just(Result(data = mockk())))
        // single() also asserts that a successful stop shows exactly one popup.
        val popup = popups.values().single()
        assertEquals(PopupType.SUCCESS, popup.popupType)
        // Even with the looper drained, no navigation has happened while the popup is still open.
        shadowOf(Looper.getMainLooper()).idle()
        verify(exactly = 0) { navigator.goToStopCharging(any(), any(), any()) }

        // The popup's dismiss callback is what triggers navigation. goToStopCharging then receives
        // session id 41 and two false flags.
        popup.onDismiss!!()
        shadowOf(Looper.getMainLooper()).idle()
        verify { navigator.goToStopCharging(41L, false, false) }
    }

    @Test
    fun theLocationTabShowsTheLocationOfTheFirstRunningSessionAndItsPois() {
        // Location 7 belongs to the first running session. Its header and its one POI must be the
        // list's only rows.
        val poi = Poi(1, "Canal Side Kitchen")
        val location = LocationDetails(7, "GB-LON-007", null, pois = listOf(poi))
        val locations = mockk<LocationRepository> { every { getLocation(7L) } returns Single.just(location) }
        val dataSource = mockk<RecyclerDataSource>(relaxed = true)
        // No method is called on the presenter; loading starts from its constructor.
        LocationDetailsPresenter(dataSource, DisposableManager(), onlineData, navigator, locations, mockk(), LocationDetailsViewModel())
        shadowOf(Looper.getMainLooper()).idle()
        verify { dataSource.setData(listOf(LocationDetailsHeaderItem(location), PoiItem(poi))) }
        // Location 9 belongs to the second running session and is never requested.
        verify(exactly = 0) { locations.getLocation(9L) }
    }
}
