package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Vehicle model within a brand.
 *
 * **Used by:** VehicleBrandResponse nesting
 * **Field naming:** API uses PascalCase (Id, Title, Versions)
 */
@JsonClass(generateAdapter = true)
data class VehicleModelResponse(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Versions")
    val versions: List<VehicleVersionResponse>? = null,
)
