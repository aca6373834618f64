/*
 * Holds a list of vehicle brands and an optional total count, mapped to the JSON keys Brands and
 * TotalCount.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleHierarchy(
    @Json(name = "Brands") val brands: List<VehicleBrand>,
    @Json(name = "TotalCount") val totalCount: Int? = null,
)
