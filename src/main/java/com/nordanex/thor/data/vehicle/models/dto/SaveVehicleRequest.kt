/*
 * Request body for saving a user vehicle, sent as JSON with capitalized keys. Id and Version are
 * required. UserId defaults to null, and both flags default to false when absent.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.nordanex.thor.model.vehicles.UserVehicleDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveVehicleRequest(
    @Json(name = "Id") val id: Long,
    @Json(name = "UserId") val userId: Long? = null,
    @Json(name = "Version") val version: UserVehicleDetails,
    @Json(name = "IsDefaultVehicle") val isDefaultVehicle: Boolean = false,
    @Json(name = "HasDefaultCharacteristics") val hasDefaultCharacteristics: Boolean = false
)
