/*
 * Reads the Verified flag the backend returns for a card.
 */
package com.nordanex.thor.model.bodies.payment

import com.squareup.moshi.Json

data class VerifyCardResponse(
    @Json(name = "Verified")
    val verified: Boolean
)
