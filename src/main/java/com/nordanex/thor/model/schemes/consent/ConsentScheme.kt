/*
 * Maps a consent document, including its nested type object, from JSON to the Consent model.
 */
package com.nordanex.thor.model.schemes.consent

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.ConsentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ConsentScheme(
    @Json(name = "Id")
    val id: Int,
    @Json(name = "Version")
    val version: String,
    @Json(name = "Type")
    val type: Type,
    @Json(name = "ValidFrom")
    val validFrom: ZonedDateTime,
    @Json(name = "Content")
    val content: String
) {

    fun toModel(): Consent {
        // The nested type id is matched against the ConsentType entries. An id with no matching
        // entry falls back to CHARGING_SERVICE_CONSENT, while the server's type title is still
        // passed on.
        val consentType = ConsentType.entries.firstOrNull { it.id == type.id }
            ?: ConsentType.CHARGING_SERVICE_CONSENT

        return Consent(
            id,
            version,
            consentType,
            validFrom,
            content,
            type.title
        )
    }


    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "Id")
        val id: Int,
        @Json(name = "Title")
        val title: String
    )
}
