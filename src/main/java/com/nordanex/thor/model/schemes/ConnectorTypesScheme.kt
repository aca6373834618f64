/*
 * Reads a connector type's id and optional title; IsImportant has a Kotlin default of false.
 */
package com.nordanex.thor.model.schemes

import com.squareup.moshi.Json

data class ConnectorTypesScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String?,
    @Json(name = "IsImportant")
    val isImportant: Boolean = false
)
