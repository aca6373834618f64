/*
 * Describes a country by Id, Title and an optional Code; Regions falls back to an empty list, and
 * each RegionScheme carries only Id and Title.
 */
package com.nordanex.thor.model.schemes.codelists

import com.squareup.moshi.Json

data class CountryScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Code")
    val code: String? = null,
    @Json(name = "Regions")
    val regions: List<RegionScheme> = emptyList()
) {
    data class RegionScheme(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
    )
}
