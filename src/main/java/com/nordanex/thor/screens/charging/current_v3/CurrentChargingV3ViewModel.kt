/*
 * Keeps the running-session screen's state in relays. loading starts as false and replays its
 * latest value to each new subscriber. App-review offers go only to subscribers present when they
 * are pushed.
 */
package com.nordanex.thor.screens.charging.current_v3

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** State of the running-session screen: the progress of a stop request and the app-review offer. */
class CurrentChargingV3ViewModel(
    private val unitFormatter: UnitFormatter,
    private val localisationService: LocalisationService,
    @ForScreen private val disposableManager: DisposableManager,
) {

    data class AppReviewObject(val show: Boolean, val sessionId: Long?, val isRoaming: Boolean)

    val loading: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    private val appReviewRelay = PublishRelay.create<AppReviewObject>()

    /**
     * The same relay is exposed twice, as a Consumer for code that pushes offers and as an
     * Observable for code that reacts to them, so each side sees only the half it needs.
     */
    fun showAppReviewPopupUpdated(): Consumer<AppReviewObject> = appReviewRelay

    fun showAppReviewPopup(): Observable<AppReviewObject> = appReviewRelay
}
