/*
 * Holds the reset screen's state in two BehaviorRelays. The presenter writes to them through the
 * Consumer views, and the controller reads them through the Observable views.
 */
package com.nordanex.thor.screens.password_reset

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** Progress and the e-mail field's error (a string resource, 0 = none). */
class PasswordResetViewModel @Inject constructor() {

    /**
     * A BehaviorRelay hands each new subscriber its latest value, starting at false and 0.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)
    private val emailErrorRelay = BehaviorRelay.createDefault(0)

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay

    fun emailErrorUpdated(): Consumer<Int> = emailErrorRelay
    fun emailError(): Observable<Int> = emailErrorRelay
}
