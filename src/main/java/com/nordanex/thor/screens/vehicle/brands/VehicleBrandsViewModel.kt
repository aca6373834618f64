/*
 * Keeps the brand list's loading flag in one relay, written through onLoading and read through
 * loading; it starts at false, so a new subscriber gets false at once.
 */
package com.nordanex.thor.screens.vehicle.brands

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** Whether the brand list is loading. */
class VehicleBrandsViewModel @Inject constructor() {
    private val loadingRelay = BehaviorRelay.createDefault(false)

    fun onLoading(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay
}
