/*
 * Reads a nullable RedirectUrl string from a purchase response object.
 */
package com.nordanex.thor.model.payment.nets

import com.squareup.moshi.Json

data class NetsPurchaseResponse(
    @Json(name = "RedirectUrl")
    val redirectUrl: String?
)
