/*
 * Moshi model of six charging-standard flags, each read from a capitalized JSON key. Every flag
 * defaults to false, so a key absent from the payload becomes false through the default-value
 * constructor in the generated adapter.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandardsCompatibility(
    @Json(name = "DCCharging") val dcCharging: Boolean = false,
    @Json(name = "IEC61851") val iec61851: Boolean = false,
    @Json(name = "IEC15118AC") val iEC15118AC: Boolean = false,
    @Json(name = "IEC15118DC") val iEC15118DC: Boolean = false,
    @Json(name = "ACCharging") val acCharging: Boolean = false,
    @Json(name = "AutoCharge") val autoCharge: Boolean = false
)
