/*
 * Holds the pricing screen's loading flag, which the presenter writes and the controller reads.
 */
package com.nordanex.thor.screens.pricing

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** Loading state of the tariff breakdown. */
class PricingViewModel {

    /**
     * BehaviorRelay replays its latest value, so a late subscriber still sees the current state,
     * which starts at false.
     */
    private val loadingRelay: Relay<Boolean> = BehaviorRelay.createDefault(false)

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay
}
