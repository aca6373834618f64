/*
 * Carries a single status: success, failure or cancellation of the payment.
 */
package com.nordanex.thor.data.payment.util

data class CardcomPaymentResponse(
    val status: CardcomPaymentStatus
)

enum class CardcomPaymentStatus {
    SUCCESS,
    FAILED,
    CANCELLED
}
