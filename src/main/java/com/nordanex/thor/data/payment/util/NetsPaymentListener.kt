package com.nordanex.thor.data.payment.util

/** Told the outcome of a NETS 3-D Secure page. */
interface NetsPaymentListener {
    fun onNetsPaymentResponse(netsPaymentResponse: NetsPaymentResponse)
}
