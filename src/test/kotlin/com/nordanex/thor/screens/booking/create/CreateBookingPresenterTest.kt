/*
 * Drives CreateBookingPresenter with a real view model and a spied private repository that talks
 * to the BackendStub with the token-fleet token. Popups are collected through popupCollector. The
 * first test shows that a start already past is stopped by the time check before the repository is
 * touched. The second test makes a booking on connector 211, expecting a success popup and one
 * pop. It then asks for an overlapping slot and expects the backend's refusal, with no second pop.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.R
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.popupCollector
import com.nordanex.thor.screens.privateRepository
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupType
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.waitUntil
import io.mockk.mockk
import io.mockk.spyk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.LocalTime

/** Booking a connector: the time check before any call, the success and the backend's overlap refusal. */
@RunWith(RobolectricTestRunner::class)
class CreateBookingPresenterTest {
    private val popups = mutableListOf<Popup>()
    private val navigator = mockk<ScreenNavigator>(relaxed = true)
    /**
     * spyk keeps the real calls, so bookings reach the backend, while verify can still count
     * createBooking.
     */
    private val repository = spyk(privateRepository("token-fleet"))
    /**
     * The 211 in CreateBookingData is the connector number that the backend's refusal message
     * quotes later.
     */
    private val presenter = CreateBookingPresenter(
        DisposableManager(), popupCollector(popups), navigator, CreateBookingViewModel(), repository,
        mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), CreateBookingData(211, 2)
    )

    @Test
    fun aTimeAlreadyPastShowsAPopupAndBooksNothing() {
        // Going by startOf in the view model test, false puts the start on today, and midnight
        // today has already gone by.
        presenter.onBookClicked(false, LocalTime.MIDNIGHT, null)
        assertEquals(listOf(Popup(PopupType.ERROR, textRes = R.string.error_bookin_start_time_changed_to_min)), popups)
        // No request is made at all, so the check happens before the repository.
        verify(exactly = 0) { repository.createBooking(any(), any(), any()) }
    }

    @Test
    fun aBookingIsMadeOnceAndAnOverlapShowsTheBackendsError() {
        val listener = mockk<CreateBookingController.BookingChangedListener>(relaxed = true)
        // With true the start is at 06:00 tomorrow, which lies ahead whatever time the test runs.
        presenter.onBookClicked(true, LocalTime.of(6, 0), listener)
        // The booking completes asynchronously, so the test polls until the first popup arrives.
        waitUntil("the booking") { popups.isNotEmpty() }
        assertEquals(Popup(PopupType.SUCCESS, textRes = R.string.msg_booking_created), popups.single())
        verify { listener.onBookingChanged(); navigator.pop() }

        // Half an hour after the first start, on the same day. The asserted text shows the backend
        // refuses it as already booked.
        presenter.onBookClicked(true, LocalTime.of(6, 30), listener)
        waitUntil("the refusal") { popups.size == 2 }
        assertEquals(PopupType.ERROR, popups[1].popupType)
        // endsWith, because the popup text may carry a prefix before the backend's message.
        assertTrue(popups[1].textString!!.endsWith("Connector 211 is already booked then"))
        // Still one pop in total, so a refused booking leaves the screen open.
        verify(exactly = 1) { navigator.pop() }
    }
}
