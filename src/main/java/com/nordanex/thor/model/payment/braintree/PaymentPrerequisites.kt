/*
 * Carries an amount with its currency code, plus an optional existing preauthorization id that
 * defaults to null.
 */
package com.nordanex.thor.model.payment.braintree

import com.squareup.moshi.Json

data class PaymentPrerequisites(
    @Json(name = "Amount")
    val amount: Double,
    @Json(name = "ExistingPreAuthId")
    val existingPreAuthId: Long? = null,
    @Json(name = "Currency")
    val currency: String
)
