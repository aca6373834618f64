package com.nordanex.thor.model.bodies

import com.squareup.moshi.Json

/** Sent as {"Id": id}. */
data class IdWrappingObject(
    @Json(name = "Id")
    val id: Long
)
