/*
 * Holds a brand's Id and Title from JSON; both are required and have no defaults.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleBrandInfo(
    @Json(name = "Id")    val id   : Int,
    @Json(name = "Title") val title: String,
)
