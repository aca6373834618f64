/*
 * Holds two relays shared by presenter and controller. The presenter writes through the Consumer
 * views and the controller reads the Observable views.
 */
package com.nordanex.thor.screens.settings.privacypolicy

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.model.consent.ActiveConsent
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** Progress and the accepted charging (privacy) consent. */
class SettingsPrivacyPolicyViewModel @Inject constructor() {

    private val loadingRelay = BehaviorRelay.createDefault(false)
    /**
     * This relay has no default, so subscribers receive nothing until a consent arrives, and after
     * that the latest one.
     */
    private val consentRelay = BehaviorRelay.create<ActiveConsent>()

    fun loadingUpdated(): Consumer<Boolean> = loadingRelay
    fun loading(): Observable<Boolean> = loadingRelay

    fun consentUpdate(): Consumer<ActiveConsent> = consentRelay
    fun consent(): Observable<ActiveConsent> = consentRelay
}
