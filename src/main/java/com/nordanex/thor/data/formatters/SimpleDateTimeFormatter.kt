/*
 * Formats a ZonedDateTime as text through the toZonedLocalizedDateTime extension, always in
 * FormatStyle.SHORT and in the locale the caller passes.
 */
package com.nordanex.thor.data.formatters

import com.nordanex.thor.util.extensions.toZonedLocalizedDateTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.FormatStyle
import java.util.Locale

/** Dates and times in the short style of the app's language. */
class SimpleDateTimeFormatter {

    fun formatDateTime(dateTime: ZonedDateTime, locale: Locale): String = dateTime.toZonedLocalizedDateTime(FormatStyle.SHORT, locale)
}
