/*
 * Holds the location name for the reservation detail screen in a BehaviorRelay, on top of the
 * loading state inherited from LoadingViewModelImpl.
 */
package com.nordanex.thor.screens.booking.details

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import io.reactivex.Observable
import javax.inject.Inject

class BookingDetailsViewModel @Inject constructor() : LoadingViewModelImpl() {

    /**
     * Starts empty and replays only the latest name to each new subscriber.
     */
    private val locationNameRelay = BehaviorRelay.create<String>()

    /** The name of the reserved connector's location. */
    fun locationName(): Observable<String> = locationNameRelay

    fun locationNameUpdated(name: String) = locationNameRelay.accept(name)
}
