/*
 * Holds the sign-in form's state in four relays. Each relay is exposed twice: as a Consumer that
 * callers push values into, and as an Observable that the view subscribes to. Because they are
 * BehaviorRelays, a new subscriber at once receives the latest value, so a view bound again
 * redraws the current state.
 */
package com.nordanex.thor.screens.login

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The sign-in form's state: progress, the field errors (string resources) and the e-mail to fill in. */
class LoginViewModel @Inject constructor(@Suppress("unused") private val settings: Settings) {

    /**
     * The loading and both error relays start with defaults (false, 0), so subscribers always get
     * a value straight away.
     */
    private val loadingRelay = BehaviorRelay.createDefault(false)
    private val emailErrorRelay = BehaviorRelay.createDefault(0)
    private val passwordErrorRelay = BehaviorRelay.createDefault(0)
    /**
     * This relay has no default: email() emits nothing until a first address is pushed, so the
     * field is left as it is until then.
     */
    private val emailRelay = BehaviorRelay.create<String>()

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay

    /** 0 = no error. */
    fun emailErrorUpdated(): Consumer<Int> = emailErrorRelay
    fun emailError(): Observable<Int> = emailErrorRelay

    fun passwordErrorUpdated(): Consumer<Int> = passwordErrorRelay
    fun passwordError(): Observable<Int> = passwordErrorRelay

    fun emailUpdated(): Consumer<String> = emailRelay
    fun email(): Observable<String> = emailRelay
}
