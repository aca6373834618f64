/*
 * Holds the reservation rules plus the loading flag inherited from LoadingViewModelImpl, which the
 * presenter sets and the controller observes.
 */
package com.nordanex.thor.screens.booking.create

import com.nordanex.thor.R
import com.nordanex.thor.base.LoadingViewModelImpl
import org.threeten.bp.Duration
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

/**
 * Example: at 22:00, choosing 09:30 with tomorrow gives tomorrow 09:30 in now's zone, and validate
 * returns null. Choosing 09:30 today gives a past start, so validate returns the error string.
 */
class CreateBookingViewModel @Inject constructor() : LoadingViewModelImpl() {

    companion object {
        /** How long a reservation holds the connector. */
        val BOOKING_DURATION: Duration = Duration.ofHours(1)
    }

    /** The reservation's start: [time] today, or tomorrow when [tomorrow]. */
    fun startOf(now: ZonedDateTime, tomorrow: Boolean, time: LocalTime): ZonedDateTime =
        now.toLocalDate().plusDays(if (tomorrow) 1 else 0).atTime(time).atZone(now.zone)

    /** The message that stops a reservation from [start], or null when it may be made. */
    fun validate(start: ZonedDateTime, now: ZonedDateTime): Int? =
        if (start.isBefore(now)) R.string.error_bookin_start_time_changed_to_min else null
}
