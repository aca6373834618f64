/*
 * Reads Id and Title, both of them required.
 */
package com.nordanex.thor.model.translations

import com.squareup.moshi.Json

data class UiCultureWrapper(
    @Json(name = "Id")
    val id: String,
    @Json(name = "Title")
    val title: String
) {
    /**
     * Example: Id "fi" with Title "Suomi" gives UiCulture(languageName = "Suomi", culture = "fi").
     */
    fun toModel() = UiCulture(languageName = title, culture = id)
}
