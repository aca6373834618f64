/*
 * Holds a latitude and longitude pair read from JSON; either may be null.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json

data class Access(
    @Json(name = "Lat")
    val lat: Double?,
    @Json(name = "Lng")
    val lng: Double?
)
