/*
 * A brand read from Id and Title, with Title stored as name. Both are required.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json

data class ShortVehicleBrand(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val name: String
)
