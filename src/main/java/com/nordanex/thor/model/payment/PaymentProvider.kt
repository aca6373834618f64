/*
 * Holds one payment provider's kind, with optional back-end URIs, username and merchant id that
 * each default to null.
 */
package com.nordanex.thor.model.payment

import com.nordanex.thor.model.enums.PaymentProviderEnum

/**
 * Payment provider definition class
 */
data class PaymentProvider(
    val provider: PaymentProviderEnum,
    val primaryBackEndUri: String? = null,
    val secondaryBackEndUri: String? = null,
    val username: String? = null,
    val merchantId: String? = null
) {
    companion object {
        /**
         * Fallback provider with the UNSUPPORTED kind and no settings.
         */
        fun unsupported() = PaymentProvider(PaymentProviderEnum.UNSUPPORTED)
    }
}
