/*
 * Holds the web sign-in address in a BehaviorRelay without a default. The view gets nothing until
 * the address is set, and from then on it always gets the latest one.
 */
package com.nordanex.thor.screens.login

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The address of the web sign-in page. */
class JWTLoginViewModel @Inject constructor() {

    private val startUriRelay = BehaviorRelay.create<String>()

    fun startUriUpdated(): Consumer<String> = startUriRelay
    fun startUri(): Observable<String> = startUriRelay
}
