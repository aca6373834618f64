/*
 * Request body that carries the card number for a new RFID card.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json

data class RequestNewRfidBody(
    @Json(name = "CardNumber")
    val cardNumber: String
)
