/*
 * Holds one loading flag and exposes it two ways: a write-only Consumer that RFIDPresenter feeds
 * and a read-only Observable that RFIDUiManager watches.
 */
package com.nordanex.thor.screens.rfid

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The RFID list screen's state: whether the cards are loading. */
class RFIDViewModel @Inject constructor() {
    /**
     * Starts at false, so observers see not-loading before any request. A relay never terminates,
     * so an error cannot end the stream.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)

    fun onLoading(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay
}
