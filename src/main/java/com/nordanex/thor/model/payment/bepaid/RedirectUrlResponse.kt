/*
 * Reads a required base URL together with optional order and tracking ids from PascalCase JSON.
 */
package com.nordanex.thor.model.payment.bepaid

import com.squareup.moshi.Json

data class RedirectUrlResponse(
    @Json(name = "OrderId")
    val orderId: String?,
    @Json(name = "TrackingId")
    val trackingId: String?,
    @Json(name = "BaseUrl")
    val baseUrl: String
)
