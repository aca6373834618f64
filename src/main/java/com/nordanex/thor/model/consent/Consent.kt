/*
 * Describes a versioned consent text of one ConsentType, which is mandatory unless isMandatory is
 * set to false.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class Consent(
    val id: Int,
    val version: String,
    val type: ConsentType,
    val validFrom: ZonedDateTime?,
    val content: String,
    val title: String,
    val isMandatory: Boolean = true,
)
