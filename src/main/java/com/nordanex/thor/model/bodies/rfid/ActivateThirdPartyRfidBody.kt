/*
 * Request body that activates a card by number, issuer title and EVSE code; all three are
 * required.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json

data class ActivateThirdPartyRfidBody(
    @Json(name = "CardNumber")
    val cardNumber: String,
    @Json(name = "IssuerTitle")
    val issuerTitle: String,
    @Json(name = "EvseCode")
    val evseCode: String
)
