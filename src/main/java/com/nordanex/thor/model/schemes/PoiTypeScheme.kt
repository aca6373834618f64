/*
 * Maps a PoiTypeScheme entry to its JSON Id and a nullable Title.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.Json

data class PoiTypeScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String?
)
