/*
 * Holds one active-terms record in its capitalised JSON form and converts it to the app's
 * ActiveTerm model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.ActiveTerm
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ActiveTermsSchemeItem(
    @Json(name = "Accepted")
    val accepted: Boolean,
    @Json(name = "Content")
    val content: String?,
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Title")
    val title: String,
    @Json(name = "ValidFrom")
    val validFrom: ZonedDateTime,
    @Json(name = "Version")
    val version: String,
    @Json(name = "ExternalLink")
    val externalLink: String?
) {

    /**
     * Null content and external link become empty strings. Arguments are positional, so their
     * order must match the ActiveTerm constructor.
     */
    fun toModel(): ActiveTerm = ActiveTerm(
        id,
        title,
        content ?: "",
        externalLink ?: "",
        version,
        accepted,
        validFrom
    )
}
