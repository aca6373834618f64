/*
 * Five charging-standard flags read under their exact wire keys. Each is a required Boolean, so a
 * missing or null flag fails the parse.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json

data class StandardsCompatibility(
    @Json(name = "DCCharging")
    val dcCharging: Boolean,
    @Json(name = "IEC61851")
    val iec61851: Boolean,
    @Json(name = "IEC15118AC")
    val iec15118AC: Boolean,
    @Json(name = "IEC15118DC")
    val iec15118DC: Boolean,
    @Json(name = "ACCharging")
    val acCharging: Boolean
)
