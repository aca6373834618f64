/*
 * Two relays hold the screen's state. Writers get them as Consumers, readers as Observables, and a
 * new reader first receives the latest value held.
 */
package com.nordanex.thor.screens.location

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import com.nordanex.thor.data.location.LocationDetails
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** One per activity: the loading state and the last location the location screen loaded. */
class LocationViewModel {

    /**
     * Starts at false, so a reader sees "not loading" before anything is published.
     */
    private val loadingRelay: Relay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Has no initial value, so readers get nothing until the first location is accepted.
     */
    private val locationRelay: BehaviorRelay<LocationDetails> = BehaviorRelay.create()

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay

    fun locationUpdated(): Consumer<LocationDetails> = locationRelay
    fun location(): Observable<LocationDetails> = locationRelay
}
