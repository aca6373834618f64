/*
 * Holds a term's text, link, id, title and version, with an optional start time.
 */
package com.nordanex.thor.model.consent

import org.threeten.bp.ZonedDateTime

data class Term(
    val content: String,
    val externalLink: String,
    val id: Long,
    val title: String,
    val version: String,
    val validFrom: ZonedDateTime?,
)
