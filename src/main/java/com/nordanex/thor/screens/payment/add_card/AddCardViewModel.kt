/*
 * Carries the add-card screen's state from the presenter to the controller. Field errors travel in
 * a replaying relay, and valid cards travel in a non-replaying one.
 */
package com.nordanex.thor.screens.payment.add_card

import com.braintreepayments.api.Card
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** The error text of each card field (null when the field is fine). */
data class AddCardErrors(val number: Int? = null, val expiry: Int? = null, val cvv: Int? = null) {
    val isValid: Boolean get() = number == null && expiry == null && cvv == null
}

class AddCardViewModel @Inject constructor() {
    /**
     * The relay starts with no errors, so a new subscriber first clears all three fields.
     */
    private val errorsRelay = BehaviorRelay.createDefault(AddCardErrors())
    /**
     * A PublishRelay replays nothing, so a card reaches only the subscribers present at that
     * moment and is not tokenized again when the controller resubscribes.
     */
    private val cardRelay = PublishRelay.create<Card>()

    fun errorsUpdated(): Consumer<AddCardErrors> = errorsRelay
    fun errors(): Observable<AddCardErrors> = errorsRelay

    /** A card whose fields are valid, ready to be tokenized. */
    fun cardUpdated(): Consumer<Card> = cardRelay
    fun card(): Observable<Card> = cardRelay
}
