/*
 * Declares the two callbacks that PayuRussiaPresenter.onPageAddress calls: one for a card token
 * and one for a 3-D Secure outcome, never both for one address.
 */
package com.nordanex.thor.screens.payment.payurussia

/** Gets what the PayU Russia page answered: a card token, or the outcome of a 3-D Secure check. */
interface PayuRussiaResultListener {
    fun onPayuRussiaResult(token: String, cardMask: String, cardScheme: String)

    fun onPayuRussia3dSecureResult(authorized: Boolean, preauthorizationId: Long, preauthorizationProviderId: String, resultMessage: String)
}
