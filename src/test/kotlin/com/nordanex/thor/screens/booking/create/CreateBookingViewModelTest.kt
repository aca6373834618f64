/*
 * Checks how the booking view model turns a tomorrow flag and a time of day into a start instant
 * relative to a fixed now at 14:30 UTC. It also checks that validate returns the past-time error
 * resource for a start already gone by, and null otherwise.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime

class CreateBookingViewModelTest {
    private val viewModel = CreateBookingViewModel()
    private val now = ZonedDateTime.of(2030, 5, 10, 14, 30, 0, 0, ZoneOffset.UTC)

    @Test
    fun aReservationStartsTodayOrTomorrowAndNotInThePast() {
        // true moves the date to the next day at 09:00 and keeps now's zone.
        assertEquals(ZonedDateTime.of(2030, 5, 11, 9, 0, 0, 0, ZoneOffset.UTC), viewModel.startOf(now, true, LocalTime.of(9, 0)))
        val earlierToday = viewModel.startOf(now, false, LocalTime.of(9, 0))
        // 09:00 today is before 14:30, so validate returns the error.
        assertEquals(R.string.error_bookin_start_time_changed_to_min, viewModel.validate(earlierToday, now))
        // 15:00 today lies after 14:30, so there is no error.
        assertNull(viewModel.validate(viewModel.startOf(now, false, LocalTime.of(15, 0)), now))
    }
}
