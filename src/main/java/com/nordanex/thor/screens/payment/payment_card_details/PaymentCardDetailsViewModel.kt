/*
 * Holds the card details screen's state in three BehaviorRelays, each exposed as a Consumer for
 * writers and an Observable for readers. Because they are BehaviorRelays, each stream hands its
 * latest value to a new subscriber. The card stream has no starting value, while the two flags
 * start at false.
 */
package com.nordanex.thor.screens.payment.payment_card_details

import com.jakewharton.rxrelay2.BehaviorRelay
import com.nordanex.thor.model.payment.payment_card_list.PaymentCard
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PaymentCardDetailsViewModel @Inject constructor() {
    private val paymentCardRelay = BehaviorRelay.create<PaymentCard>()
    private val allowAddingPaymentCardsRelay = BehaviorRelay.createDefault(false)
    private val paymentCardDeletedRelay = BehaviorRelay.createDefault(false)

    fun paymentCardUpdated(): Consumer<PaymentCard> = paymentCardRelay
    fun paymentCard(): Observable<PaymentCard> = paymentCardRelay

    fun allowAddingPaymentCardsUpdated(): Consumer<Boolean> = allowAddingPaymentCardsRelay
    fun allowAddingPaymentCards(): Observable<Boolean> = allowAddingPaymentCardsRelay

    fun paymentCardDeletedUpdated(): Consumer<Boolean> = paymentCardDeletedRelay
    fun paymentCardDeleted(): Observable<Boolean> = paymentCardDeletedRelay
}
