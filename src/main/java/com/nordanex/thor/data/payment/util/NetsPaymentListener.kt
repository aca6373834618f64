/*
 * One callback that receives a NetsPaymentResponse whose status reports one of three outcomes.
 */
package com.nordanex.thor.data.payment.util

/** Told the outcome of a Nets payment. */
interface NetsPaymentListener {
    fun onNetsPaymentResponse(netsPaymentResponse: NetsPaymentResponse)
}
