/*
 * Wraps a NetsPaymentStatus (success, failure or cancellation) with no further detail.
 */
package com.nordanex.thor.data.payment.util

data class NetsPaymentResponse(
    val status: NetsPaymentStatus
)

enum class NetsPaymentStatus {
    SUCCESS,
    FAILED,
    CANCELLED
}
