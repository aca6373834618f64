/*
 * Base for payment providers: subclasses push each PaymentResult into the relay, and callers see
 * only the success flag.
 */
package com.nordanex.thor.util.payment

import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/** The outcome of one payment with a provider that answers later. */
data class PaymentResult(val success: Boolean, val orderId: String?)

/** A payment provider whose result arrives after the app hands the user over to it. */
abstract class PaymentProcessorService {

    /** Starts unpaid; listeners skip this first value and wait for the provider's answer. */
    protected val paymentSuccessRelay: BehaviorRelay<PaymentResult> = BehaviorRelay.createDefault(PaymentResult(false, null))

    /**
     * A BehaviorRelay replays its latest value, so a new subscriber first gets the default false
     * or the last result.
     */
    fun paymentSuccess(): Observable<Boolean> = paymentSuccessRelay.map { it.success }
}
