/*
 * Reads a point of interest from JSON: an id plus an optional title, description, image and link.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json

/**
 * Implements java.io.Serializable, so any field added later must be serializable too.
 */
data class Poi(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "Description")
    val description: String? = null,
    @Json(name = "Image")
    val image: String? = null,
    @Json(name = "Link")
    val link: String? = null
) : java.io.Serializable
