/*
 * Converts nullable distance, power and capacity floats into display strings with a localised unit
 * label and locale-specific number formatting from getCurrentLocale. The plain methods fetch the
 * unit text synchronously with getTranslationSync. The deprecated Rx variants fetch it as a Single
 * from getTranslation and map it into the same kind of string. Distance and power switch layout at
 * fixed thresholds, while capacity always uses one fixed layout.
 */
package com.nordanex.thor.data.formatters

import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService

import io.reactivex.Single

class MetricUnitFormatter(private val localisationService: LocalisationService) : UnitFormatter {

    /**
     * Below 1000 the meters are truncated to a whole number, so 999.9 gives "999" plus the m
     * label. From 1000 up the value is divided by 1000 and shown with two decimals, so 1234 gives
     * "1.23" plus the km label.
     */
    override fun distanceToString(meters: Float?): String {
        // Null gives an empty string, not "0".
        if (meters == null) {
            return ""
        }
        return if (meters < 1000) {
            meters.toInt().toString() + " " + localisationService.getTranslationSync(R.string.m_unit)
        } else {
            String.format(
                localisationService.getCurrentLocale(),
                "%.2f %s",
                meters / 1000,
                localisationService.getTranslationSync(R.string.km_unit)
            )
        }
    }


    override fun powerToString(power: Float?): String {
        // Null and zero both print a bare "0" with no decimals.
        return if (power == null || power == 0f) {
            String.format(
                localisationService.getCurrentLocale(),
                "0 %s",
                localisationService.getTranslationSync(R.string.kw_unit)
            )
        } else if (power < 100) {
            // Values below 100, negatives included, keep two decimals, so 7.5 gives "7.50".
            String.format(
                localisationService.getCurrentLocale(),
                "%.2f %s",
                power,
                localisationService.getTranslationSync(R.string.kw_unit)
            )
        } else {
            // From 100 up the fraction is dropped by toInt, so 150.9 gives "150".
            String.format(
                localisationService.getCurrentLocale(),
                "%d %s",
                power.toInt(),
                localisationService.getTranslationSync(R.string.kw_unit)
            )
        }
    }


    override fun capacityToString(capacity: Float?): String {
        // Null capacity is treated as 0 and prints as "0.00".
        return String.format(
            localisationService.getCurrentLocale(),
            "%.2f " + localisationService.getTranslationSync(R.string.kwh_unit),
            capacity ?: 0f
        )
    }


    @Deprecated("Moving away from Java Rx")
    override fun distanceToStringRx(meters: Float?): Single<String> {
        // As in distanceToString, null emits an empty string at once, without a translation
        // lookup.
        if (meters == null) {
            return Single.just("")
        }
        return if (meters < 1000) {
            return localisationService.getTranslation(R.string.m_unit)
                .map { unit: String -> meters.toInt().toString() + " " + unit }

        } else {
            return localisationService.getTranslation(R.string.km_unit).map { unit ->
                String.format(
                    localisationService.getCurrentLocale(),
                    "%.2f $unit",
                    meters / 1000
                )
            }
        }

    }


    @Deprecated("Moving away from Java Rx")
    override fun powerToStringRx(power: Float?): Single<String> {
        // Uses the same thresholds as powerToString but one decimal. Zero emits "0.0", 12.34 emits
        // "12.3", and values from 100 up are truncated to an integer.
        return if (power == null || power == 0f) {
            return localisationService.getTranslation(R.string.kw_unit)
                .map { unit: String ->
                    String.format(
                        localisationService.getCurrentLocale(),
                        "%.1f %s",
                        0f,
                        unit
                    )
                }
        } else if (power < 100) {
            return localisationService.getTranslation(R.string.kw_unit)
                .map { unit: String ->
                    String.format(
                        localisationService.getCurrentLocale(),
                        "%.1f %s",
                        power,
                        unit
                    )
                }
        } else {
            return localisationService.getTranslation(R.string.kw_unit)
                .map { unit: String ->
                    String.format(
                        localisationService.getCurrentLocale(),
                        "%d %s",
                        power.toInt(),
                        unit
                    )
                }
        }
    }


    @Deprecated("Moving away from Java Rx")
    override fun capacityToStringRx(capacity: Float?): Single<String> {
        // Uses one decimal, and null is treated as 0, so it emits "0.0".
        return localisationService.getTranslation(R.string.kwh_unit)
            .map { unit: String ->
                String.format(
                    localisationService.getCurrentLocale(),
                    "%.1f $unit",
                    capacity ?: 0f
                )
            }
    }
}
