/*
 * Extension functions that turn threeten durations and zoned date-times into display strings. The
 * localized formatters convert the value to the device's default time zone, then format it with
 * the caller's locale and style. isToday compares calendar dates against today in the system zone.
 */
package com.nordanex.thor.util.extensions

import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * Formats the absolute length of a duration as hours:minutes:seconds, e.g. 0:23:42.
 */
fun Duration.format(): String {
    // Sub-second parts are truncated, and abs makes negative durations print like positive ones.
    // Example: 1422 s gives 0:23:42; 90061 s gives 25:01:01, because hours never wrap into days.
    val seconds = abs(toMillis() / 1000)
    return String.format("%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, (seconds % 60))
}

fun ZonedDateTime.toZonedLocalizedDate(format: FormatStyle, locale: Locale): String {
    // withZone converts the instant to the device zone before formatting, so the shown date can
    // differ from the date in the value's own zone.
    val formatter = DateTimeFormatter.ofLocalizedDate(format)
        .withZone(ZoneId.of(TimeZone.getDefault().id))
        .withLocale(locale)
    return format(formatter)
}

fun ZonedDateTime.toZonedLocalizedDateTime(format: FormatStyle, locale: Locale): String {
    val formatter = DateTimeFormatter.ofLocalizedDateTime(format)
        .withZone(ZoneId.of(TimeZone.getDefault().id))
        .withLocale(locale)
    return format(formatter)
}

fun ZonedDateTime.toZonedLocalizedTime(format: FormatStyle, locale: Locale): String {
    val formatter = DateTimeFormatter.ofLocalizedTime(format)
        .withZone(ZoneId.of(TimeZone.getDefault().id))
        .withLocale(locale)
    return format(formatter)
}

fun ZonedDateTime.toZonedLocalizedDateCustom(formatter: DateTimeFormatter, locale: Locale): String {
    // Only the zone is overridden here; the pattern comes from the caller's formatter.
    val formatter = formatter
        .withZone(ZoneId.of(TimeZone.getDefault().id))
    return format(formatter)
}

/**
 * The left side keeps the value's own zone and is not converted, unlike the formatters above.
 */
fun ZonedDateTime.isToday(): Boolean = toLocalDate() == LocalDate.now(ZoneId.systemDefault())
