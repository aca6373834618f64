/*
 * Moshi model for a connector type read from the "Id" and "Title" keys; image is computed from id
 * by a new ConnectorToImageMapper on each access and is never serialized.
 */
package com.nordanex.thor.data.vehicle.models

import com.nordanex.thor.ui.mappers.ConnectorToImageMapper
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectorTypeInfo(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String,
) {
    val image: Int
        get() = ConnectorToImageMapper().map(id)
}
