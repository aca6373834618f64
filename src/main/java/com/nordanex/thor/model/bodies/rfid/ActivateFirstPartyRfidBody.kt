/*
 * Request body that activates a card by its number; ValidFrom is optional and may be null.
 */
package com.nordanex.thor.model.bodies.rfid

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

data class ActivateFirstPartyRfidBody(
    @Json(name = "CardNumber")
    val cardNumber: String,
    @Json(name = "ValidFrom")
    val validFrom: ZonedDateTime?
)
