package com.nordanex.thor.screens.payment.wallet.subscriptions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The subscription shown: its contract type id, null while the user has none. */
class WalletSubscriptionsViewModel @Inject constructor(
    private val localisationService: LocalisationService,
    private val disposableManager: DisposableManager
) {
    private val contractTypeIdRelay = BehaviorRelay.create<Int>()

    fun contractTypeIdUpdated(): Consumer<Int> = contractTypeIdRelay
    fun contractTypeId(): Observable<Int> = contractTypeIdRelay
}
