/*
 * Holds the subscriptions screen's state in three BehaviorRelays: the presenter writes through the
 * Consumer views and the controller reads through the Observable views. A BehaviorRelay replays
 * its latest value to each new subscriber and never errors or completes, so a view bound late
 * still gets the current title and date. Before the presenter's first push, nothing is emitted.
 */
package com.nordanex.thor.screens.payment.wallet.subscriptions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.schemes.registration.ContractScheme
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The subscription shown: its contract type (id, then title and description) and the date it began. */
class WalletSubscriptionsViewModel @Inject constructor(
    private val localisationService: LocalisationService,
    private val disposableManager: DisposableManager
) {
    private val contractTypeIdRelay = BehaviorRelay.create<Int>()
    private val contractTypeRelay = BehaviorRelay.create<ContractScheme>()
    private val activationDateRelay = BehaviorRelay.create<String>()

    fun contractTypeIdUpdated(): Consumer<Int> = contractTypeIdRelay
    fun contractTypeId(): Observable<Int> = contractTypeIdRelay
    fun contractTypeUpdated(): Consumer<ContractScheme> = contractTypeRelay
    fun contractType(): Observable<ContractScheme> = contractTypeRelay
    fun activationDateUpdated(): Consumer<String> = activationDateRelay
    fun activationDate(): Observable<String> = activationDateRelay
}
