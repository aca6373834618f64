/*
 * Reads the ResourceId the backend returns after an add, as a Long.
 */
package com.nordanex.thor.model

import com.squareup.moshi.Json

data class AddResourceResponse(
    @Json(name = "ResourceId")
    val resourceId: Long
)
