/*
 * An RFID card record. All five fields are non-null with no defaults, so each must be present.
 */
package com.nordanex.thor.model.schemes.user

import com.squareup.moshi.Json

data class RFIDScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Number")
    val number: String,
    @Json(name = "Code")
    val code: String,
    @Json(name = "Blocked")
    val blocked: Boolean,
    @Json(name = "Expired")
    val expired: Boolean
)
