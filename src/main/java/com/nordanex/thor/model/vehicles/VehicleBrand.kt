/*
 * A brand with Title stored as name. Models becomes an empty list when absent.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json

data class VehicleBrand(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val name: String,
    @Json(name = "Models")
    val models: List<VehicleModel> = emptyList()
)
