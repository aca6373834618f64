/*
 * Holds six charging-standard support flags read from JSON keys such as "DCCharging" and
 * "IEC61851"; each defaults to false, so a key missing from the payload reads as unsupported
 * instead of failing.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StandardsCompatibilityResponse(
    @Json(name = "DCCharging")   val dcCharging    : Boolean = false,
    @Json(name = "IEC61851")     val iec61851      : Boolean = false,
    @Json(name = "IEC15118AC")   val iec15118AC    : Boolean = false,
    @Json(name = "IEC15118DC")   val iec15118DC    : Boolean = false,
    @Json(name = "ACCharging")   val acCharging    : Boolean = false,
    @Json(name = "AutoCharge")   val autoCharge    : Boolean = false,
)
