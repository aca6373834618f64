package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Minimal vehicle model info.
 *
 * **Field naming:** API uses PascalCase (Id, Title)
 */
@JsonClass(generateAdapter = true)
data class VehicleModelInfo(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String,
)
