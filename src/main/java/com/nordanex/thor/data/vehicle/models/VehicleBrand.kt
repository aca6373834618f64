/*
 * A car brand decoded from JSON by Moshi, with an optional logo URL and an optional list of its
 * models.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleBrand(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Name")
    val name: String,
    @Json(name = "LogoUrl")
    val logoUrl: String? = null,
    @Json(name = "Models")
    val models: List<VehicleModel>? = null
)
