/*
 * Pairs a redirect URI with a payment method id, read from PascalCase JSON keys.
 */
package com.nordanex.thor.model.payment

import com.squareup.moshi.Json

data class CreatePayInMethod(
    @Json(name = "RedirectUri")
    val redirectUri: String,
    @Json(name = "MethodId")
    val methodId: Long
)
