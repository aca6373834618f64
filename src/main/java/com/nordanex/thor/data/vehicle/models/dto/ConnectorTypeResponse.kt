/*
 * Holds one connector type read from the JSON keys Id and Title, where Title may be absent.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypeResponse(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String? = null
)
