/*
 * Reads one consent text: its id, numeric type, title, content, optional version, whether it was
 * accepted, and an optional validFrom time.
 */
package com.nordanex.thor.model.consent

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

data class ActiveConsent(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "Type")
    val type: Long,
    @Json(name = "Title")
    val title: String,
    @Json(name = "Content")
    val content: String,
    @Json(name = "Version")
    val version: String?,
    @Json(name = "Accepted")
    val accepted: Boolean,
    @Json(name = "ValidFrom")
    val validFrom: ZonedDateTime? = null
)
