/*
 * Holds the charging tab's state as data-binding fields plus RxRelay BehaviorRelays. Writers push
 * values through the Consumer accessors and readers subscribe through the Observable ones. Each
 * relay replays its latest value to every new subscriber.
 */
package com.nordanex.thor.screens.charging.current_v3.timings

import androidx.databinding.ObservableField
import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.charging.current_v3.ChargingState
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** What the charging tab shows; the presenter writes it, the controller and the layout read it. */
class CurrentChargingTimingsViewModel {

    val chargingStats = ObservableField<ChargingState>()
    val plannedDeparture = ObservableField<String>()
    /**
     * Starts as "/" so the duration text has a placeholder before the first value arrives.
     */
    val sessionDuration = ObservableField<String>("/")
    val departureTimeVisible = ObservableField<Boolean?>()
    /**
     * Starts in WAITING_FOR_DATA and stays there until another mode is set.
     */
    val chargingGaugeViewMode = ObservableField(CurrentChargingViewMode.WAITING_FOR_DATA)
    private val viewSwitchingEnabled = ObservableField(false)

    private val maxPowerRelay = BehaviorRelay.create<Float>()
    private val statusRelay = BehaviorRelay.create<CurrentChargingStatus>()
    private val sessionRelay = BehaviorRelay.create<CurrentChargingSession>()
    val roamingSessionDataUpdated: BehaviorRelay<RoamingSessionData> = BehaviorRelay.create()

    /**
     * Returns the private field itself, so callers can still set it through the returned
     * ObservableField.
     */
    fun isViewSwitchingEnabled(): ObservableField<Boolean> = viewSwitchingEnabled

    fun maxPowerUpdated(): Consumer<Float> = maxPowerRelay

    fun maxPower(): Observable<Float> = maxPowerRelay

    /**
     * Unlike the other inputs, this consumer drops null statuses. A relay rejects null, so
     * chargingStatus() keeps its last non-null status instead.
     */
    fun chargingStateUpdated(): Consumer<CurrentChargingStatus?> = Consumer { it?.let { status -> statusRelay.accept(status) } }

    fun chargingStatus(): Observable<CurrentChargingStatus> = statusRelay

    fun chargingSessionUpdated(): Consumer<CurrentChargingSession> = sessionRelay
}
