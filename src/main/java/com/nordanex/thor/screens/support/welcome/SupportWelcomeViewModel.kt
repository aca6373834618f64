/*
 * Holds the latest contact in a BehaviorRelay, which replays it to any later subscriber; the relay
 * starts empty, so subscribers see nothing until contactUpdated is first called.
 */
package com.nordanex.thor.screens.support.welcome

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable
import javax.inject.Inject

class SupportWelcomeViewModel @Inject constructor() {

    /** The help desk's e-mail address and phone number; either may be missing. */
    data class Contact(val email: String?, val phone: String?)

    private val contactRelay = BehaviorRelay.create<Contact>()

    fun contact(): Observable<Contact> = contactRelay

    fun contactUpdated(contact: Contact) = contactRelay.accept(contact)
}
