/*
 * Holds the onboarding screen's loading flag in one BehaviorRelay, exposed as a Consumer for
 * writing and an Observable for reading.
 */
package com.nordanex.thor.screens.onboarding

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class OnboardingViewModel @Inject constructor() {

    /**
     * It starts at false, so a new subscriber at once sees that nothing is loading.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay
}
