/*
 * Each event kind has its own RxRelay, handed out twice: as a Consumer for producers and as an
 * Observable for listeners. Behavior relays keep the latest value and replay it to each new
 * subscriber. Publish relays deliver only to those subscribed at that moment and drop the rest.
 * Relays never complete or error, so subscriptions end only when disposed.
 */
package com.nordanex.thor.main

import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.di.ActivityScope
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.dialog.AlertDialogDataMessage
import com.nordanex.thor.screens.status_indicators.Popup
import com.nordanex.thor.screens.status_indicators.PopupStatus
import com.nordanex.thor.ui.autocharge.bottomSheets.BottomSheetContent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/**
 * State the activity shares with its screens: popups, loading, notifications, bottom sheets and
 * the charging session being viewed. Screens push into the on...() consumers; the activity and
 * its PopupHandler observe.
 */
@ActivityScope
class ActivityViewModel @Inject constructor(
    context: Context,
    localisationService: LocalisationService
) {
    /**
     * Seeded false, so a new subscriber sees "not loading" until a screen pushes true.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)
    /**
     * Publish, like the three below: a popup pushed while nobody subscribes is lost.
     */
    private val popupRelay = PublishRelay.create<Popup>()
    private val popupStateRelay = PublishRelay.create<PopupStatus>()
    private val popupChangedRelay = PublishRelay.create<Popup>()
    private val alertDialogRelay = PublishRelay.create<AlertDialogDataMessage>()
    // Starts with an empty notification, which MainActivity skips.
    private val notificationRelay = BehaviorRelay.createDefault(Triple("", "", false))
    /**
     * Seeded with None, so subscribers see no sheet at once and afterwards the last one pushed.
     */
    private val bottomSheetRelay = BehaviorRelay.createDefault<BottomSheetContent>(BottomSheetContent.None)
    private val mapBannerRelay = BehaviorRelay.createDefault(false)
    /**
     * Seeded true: the network counts as connected until a screen reports otherwise.
     */
    private val networkConnectionRelay = BehaviorRelay.createDefault(true)
    private val globalPaymentsRelay = PublishRelay.create<GlobalPaymentsPaymentResponse>()
    private val braintreeResetRelay = PublishRelay.create<Unit>()
    /**
     * Plain field, not a relay: callers read it through secret() and get no notice when it
     * changes.
     */
    private var secret: String? = null

    /**
     * Unseeded BehaviorRelay: subscribers receive nothing until the first session is pushed, then
     * the latest one. It is public, so holders push into it directly, and
     * currentViewChargingSession is the same object typed as Observable.
     */
    val currentViewChargingSessionUpdated: BehaviorRelay<CurrentChargingSession> = BehaviorRelay.create()
    val currentViewChargingSession: Observable<CurrentChargingSession> = currentViewChargingSessionUpdated

    fun onLoading(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay

    fun onPopup(): Consumer<Popup> = popupRelay
    fun popup(): Observable<Popup> = popupRelay

    /** Opens a popup in its first status; onPopupChanged then moves that popup on. */
    fun onPopupState(): Consumer<PopupStatus> = popupStateRelay
    fun popupState(): Observable<PopupStatus> = popupStateRelay

    fun onPopupChanged(): Consumer<Popup> = popupChangedRelay
    fun popupChanged(): Observable<Popup> = popupChangedRelay

    fun onAlertDialog(): Consumer<AlertDialogDataMessage> = alertDialogRelay
    fun alertDialog(): Observable<AlertDialogDataMessage> = alertDialogRelay

    fun onNotification(): Consumer<Triple<String, String, Boolean>> = notificationRelay
    fun notification(): Observable<Triple<String, String, Boolean>> = notificationRelay

    fun onBottomSheetUpdated(): Consumer<BottomSheetContent> = bottomSheetRelay
    fun bottomSheet(): Observable<BottomSheetContent> = bottomSheetRelay

    fun onMapBanner(): Consumer<Boolean> = mapBannerRelay
    fun mapBanner(): Observable<Boolean> = mapBannerRelay

    /** The autocharge secret of the last activation message; null when it carried none. */
    fun onSecretUpdated(): Consumer<String?> = Consumer { secret = it }
    fun secret(): String? = secret

    /** A null connection state is ignored. */
    fun onNetworkConnection(): Consumer<Boolean?> = Consumer { it?.let(networkConnectionRelay::accept) }
    fun networkConnection(): Observable<Boolean> = networkConnectionRelay

    fun onGlobalPaymentsPaymentResponse(): Consumer<GlobalPaymentsPaymentResponse> = globalPaymentsRelay
    fun globalPaymentsPaymentResponse(): Observable<GlobalPaymentsPaymentResponse> = globalPaymentsRelay

    /**
     * Publish relay: a reset requested while no one subscribes to braintreeReset is dropped.
     */
    fun resetBraintree() = braintreeResetRelay.accept(Unit)
    fun braintreeReset(): Observable<Unit> = braintreeResetRelay
}
