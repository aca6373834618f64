package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Vehicle brand with its models.
 *
 * **Field naming:** API uses PascalCase (Id, Title, Models, ModelVersionCount)
 */
@JsonClass(generateAdapter = true)
data class VehicleBrandResponse(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Models")
    val models: List<VehicleModelResponse>? = null,
    @Json(name = "ModelVersionCount")
    val modelVersionCount: Int? = null,
)
