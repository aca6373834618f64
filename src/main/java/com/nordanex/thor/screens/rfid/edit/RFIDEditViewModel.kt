/*
 * The BehaviorRelay has no seed, so card() emits nothing until the presenter pushes a card; after
 * that it replays the latest card to each new subscriber.
 */
package com.nordanex.thor.screens.rfid.edit

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.model.rfid.RFID
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The card shown, as last confirmed by the backend. */
class RFIDEditViewModel @Inject constructor() {
    private val cardRelay = BehaviorRelay.create<RFID>()

    fun onCard(): Consumer<RFID> = cardRelay
    fun card(): Observable<RFID> = cardRelay
}
