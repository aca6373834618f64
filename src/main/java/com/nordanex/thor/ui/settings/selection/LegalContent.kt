/*
 * Holds the text of one legal document, with an optional summary, link and validity date, and
 * optional Term and Consent objects.
 */
package com.nordanex.thor.ui.settings.selection

import com.nordanex.thor.model.consent.Consent
import com.nordanex.thor.model.consent.Term

data class LegalContent(
    val title: String,
    val validFrom: String? = null,
    val shortVersion: String? = null,
    val content: String,
    val linkText: String? = null,
    val linkUrl: String? = null,
    val term: Term? = null,
    val consent: Consent? = null
)
