package com.nordanex.thor.model

import com.squareup.moshi.Json

/** An offer of a place near the charger, shown once charging has started. */
data class PoiOffer(
    @Json(name = "Title")
    val title: String?,
    @Json(name = "Description")
    val description: String?,
    @Json(name = "ImageUrl")
    val imageUrl: String?,
    @Json(name = "Url")
    val url: String?,
)
