/*
 * Wraps a single Amount value under its PascalCase JSON key.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json

data class NetsPurchaseBody(
    @Json(name = "Amount")
    val amount: Double
)
