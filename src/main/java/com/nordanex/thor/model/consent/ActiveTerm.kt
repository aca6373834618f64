/*
 * Holds one active term's text, link, version, start time and whether it was accepted.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class ActiveTerm(
    val id: Long,
    val title: String,
    val content: String,
    val externalLink: String,
    val version: String,
    val accepted: Boolean,
    val validFrom: ZonedDateTime,
)
