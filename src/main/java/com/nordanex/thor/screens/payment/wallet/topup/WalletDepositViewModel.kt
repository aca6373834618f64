/*
 * Holds the top-up screen's two UI signals as relays. The presenter pushes values in through the
 * Consumer getters, and the UI managers read them through the Observable getters, so neither side
 * is typed against the relay classes.
 */
package com.nordanex.thor.screens.payment.wallet.topup

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.base.LoadingViewModelImpl
import com.nordanex.thor.data.formatters.CurrencyFormatter
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The top-up: the amount's error (null when fine) and whether the card picker is open. */
class WalletDepositViewModel @Inject constructor(
    private val localisationService: LocalisationService,
    private val disposableManager: DisposableManager,
    private val priceFormatter: CurrencyFormatter
) : LoadingViewModelImpl() {
    /**
     * A BehaviorRelay starting at 0 gives each new subscriber the current error at once, and "no
     * error" before any input.
     */
    private val amountErrorRelay = BehaviorRelay.createDefault(0)
    /**
     * A PublishRelay keeps no value: unlike the error relay, a subscriber that arrives after an
     * emission misses it.
     */
    private val showCardsRelay = PublishRelay.create<Boolean>()

    /** 0 when the amount is fine, else the error's text id. */
    fun amountErrorUpdated(): Consumer<Int> = amountErrorRelay
    fun amountError(): Observable<Int> = amountErrorRelay

    fun showCardsUpdated(): Consumer<Boolean> = showCardsRelay
    fun showCards(): Observable<Boolean> = showCardsRelay
}
