/*
 * Maps a term from JSON to the Term model, turning null content, link and title into empty
 * strings.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Term
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class TermScheme(
        @Json(name = "Content")
        val content: String?,
        @Json(name = "ExternalLink")
        val externalLink: String?,
        @Json(name = "Id")
        val id: Long,
        @Json(name = "Title")
        val title: String?,
        @Json(name = "Version")
        val version: String,
        @Json(name = "ValidFrom")
        val createdAt: ZonedDateTime?
) {
    /**
     * createdAt is read from the ValidFrom JSON property and passed on unchanged, so it may be
     * null. Arguments are positional.
     */
    fun toModel() = Term(
            content ?: "",
            externalLink ?: "",
            id,
            title ?: "",
            version,
            createdAt
    )
}
