/*
 * Holds the optional integer ResultCode read from a roaming stop response.
 */
package com.nordanex.thor.model.schemes.charging

import com.squareup.moshi.Json

data class RoamingStopResponseScheme(
    @Json(name = "ResultCode")
    val resultCode: Int? = null
)
