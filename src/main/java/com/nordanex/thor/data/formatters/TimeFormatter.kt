/*
 * Provides one shared day/month/year date formatter, built with the default locale.
 */
package com.nordanex.thor.data.formatters

import java.util.Locale

import org.threeten.bp.format.DateTimeFormatter

class TimeFormatter {

    companion object {
        val STANDARD: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.getDefault())
    }
}
