/*
 * Holds two relays that the presenter and the screen share. The valid-from flag uses a
 * BehaviorRelay seeded with false, so a late subscriber still gets the current requirement.
 * Activation uses a PublishRelay, which only reaches observers subscribed when it fires.
 */
package com.nordanex.thor.screens.rfid.activate

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** Whether the operator's form asks for a "valid from" date, and the activation outcome. */
class RFIDActivateViewModel @Inject constructor() {
    private val validFromRequiredRelay = BehaviorRelay.createDefault(false)
    private val activatedRelay = PublishRelay.create<Unit>()

    fun onValidFromRequired(): Consumer<Boolean> = validFromRequiredRelay
    fun validFromRequired(): Observable<Boolean> = validFromRequiredRelay

    fun onActivated(): Consumer<Unit> = activatedRelay
    fun activated(): Observable<Unit> = activatedRelay
}
