package com.nordanex.thor.model.booking

import com.squareup.moshi.Json

data class Booking(
    @Json(name = "Id")
    val id: Long
)
