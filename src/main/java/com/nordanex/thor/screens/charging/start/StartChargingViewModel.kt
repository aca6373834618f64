/*
 * Holds the start-charging screen's reactive state in RxRelay relays: the presenter pushes through
 * the Consumer-returning methods, and the screen subscribes to the matching Observable-returning
 * ones. Behavior relays replay their latest value to a new subscriber, so loading, step, error
 * message and payment state survive a resubscribe. Publish relays deliver only the events emitted
 * after subscription.
 */
package com.nordanex.thor.screens.charging.start

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.base.LoadingViewModel
import com.nordanex.thor.data.dusky_private.PoiOffer
import io.reactivex.Observable
import io.reactivex.functions.Consumer

/** Streams from the start-charging presenter to its screen: loading, the flow's state, errors, payment. */
class StartChargingViewModel : LoadingViewModel {

    /**
     * Starts false, so progress stays hidden until the presenter turns it on.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)
    /**
     * Starts on the loading step, so a new subscriber sees that step before any update arrives.
     */
    private val stateRelay = BehaviorRelay.createDefault(StartChargingState(StartChargingStateEnum.START_CHARGING_LOADING_PROGRESS))
    private val errorRelay = PublishRelay.create<Pair<StartChargingStateEnum, String?>>()
    private val errorMessageRelay = BehaviorRelay.createDefault<Optional<String>>(None)
    private val paymentFlowErrorRelay = PublishRelay.create<Boolean>()
    private val threeDSecureRelay = PublishRelay.create<String>()
    private val paymentStateRelay = BehaviorRelay.createDefault<Optional<PaymentState>>(None)
    private val poiOfferRelay = PublishRelay.create<PoiOffer>()

    override fun loadingUpdated(): Consumer<Boolean> = loadingRelay

    override fun loading(): Observable<Boolean> = loadingRelay

    /**
     * Wraps a bare enum into a state with no texts, so any title or message set earlier is
     * dropped.
     */
    fun stateUpdated(): Consumer<StartChargingStateEnum> = Consumer { stateRelay.accept(StartChargingState(it)) }

    fun onState(): Consumer<StartChargingState> = stateRelay

    /** The current step; replays the latest one. */
    fun state(): Observable<StartChargingState> = stateRelay

    /** Back to the first step, with no error shown. */
    fun stateReset() {
        // Clears the message first, so the reset step is never paired with a stale error text.
        errorMessageRelay.accept(None)
        stateRelay.accept(StartChargingState(StartChargingStateEnum.START_CHARGING_LOADING_PROGRESS))
    }

    /** An error step with its message; the message is shown as the error text. */
    fun onError(): Consumer<Pair<StartChargingStateEnum, String?>> = Consumer { (state, message) ->
        errorMessageRelay.accept(message.toOptional())
        // The message is emitted before the state, so a screen reacting to the error step already
        // finds the new message replayed.
        stateRelay.accept(StartChargingState(state))
        // Published to errors() only after both replayed relays hold the new values.
        errorRelay.accept(state to message)
    }

    fun errors(): Observable<Pair<StartChargingStateEnum, String?>> = errorRelay

    fun setErrorMessage(): Consumer<String?> = Consumer { errorMessageRelay.accept(it.toOptional()) }

    fun errorMessage(): Observable<Optional<String>> = errorMessageRelay

    fun onPaymentFlowError(): Consumer<Boolean> = paymentFlowErrorRelay

    fun paymentFlowError(): Observable<Boolean> = paymentFlowErrorRelay

    /**
     * A null URL is dropped, because relays reject null values.
     */
    fun onthreedsecureUpdate(): Consumer<String?> = Consumer { url -> url?.let { threeDSecureRelay.accept(it) } }

    fun threeDSecureUrl(): Observable<String> = threeDSecureRelay

    fun paymentStateUpdated(): Consumer<Optional<PaymentState>> = paymentStateRelay

    fun paymentState(): Observable<Optional<PaymentState>> = paymentStateRelay

    fun poiOfferUpdated(): Consumer<PoiOffer> = poiOfferRelay

    fun poiOffer(): Observable<PoiOffer> = poiOfferRelay
}
