/*
 * One callback that receives a CardcomPaymentResponse whose status reports success, failure or
 * cancellation.
 */
package com.nordanex.thor.data.payment.util

/** Told the outcome of a Cardcom payment page. */
interface CardcomPaymentListener {
    fun onCardcomPaymentResponse(cardcomPaymentResponse: CardcomPaymentResponse)
}
