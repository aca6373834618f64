/*
 * Keeps one boolean in a BehaviorRelay that starts at false: scanErrorUpdated writes it, and
 * scanError replays the latest value to each new subscriber.
 */
package com.nordanex.thor.screens.scan

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The scanner page's state: whether the last code could not be used. */
class ScanViewModel @Inject constructor() {
    private val scanError = BehaviorRelay.createDefault(false)

    fun scanError(): Observable<Boolean> = scanError

    fun scanErrorUpdated(): Consumer<Boolean> = scanError
}
