/*
 * A vehicle read from a Long Id and a Title that may be null.
 */
package com.nordanex.thor.model.vehicles

import com.squareup.moshi.Json

data class VehicleDetails(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String?
)
