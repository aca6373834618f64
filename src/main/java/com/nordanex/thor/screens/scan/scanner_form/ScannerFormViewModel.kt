/*
 * Keeps the latest error id in a BehaviorRelay seeded with 0, so a new subscriber at once receives
 * 0 and the field starts without an error.
 */
package com.nordanex.thor.screens.scan.scanner_form

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The form's error text (a string id), 0 when the value is fine. */
class ScannerFormViewModel @Inject constructor() {
    private val error = BehaviorRelay.createDefault(0)

    fun error(): Observable<Int> = error

    fun errorUpdated(): Consumer<Int> = error
}
