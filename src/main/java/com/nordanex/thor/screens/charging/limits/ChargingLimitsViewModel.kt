/*
 * Keeps the limits state as data-binding fields and derives texts and the added range from them.
 * The presenter and the views write the switches, range bounds and chosen energy. addedRange and
 * limitsEnabled are recomputed on every call, so they always follow the current fields.
 */
package com.nordanex.thor.screens.charging.limits

import androidx.databinding.ObservableField
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.SimpleDateTimeFormatter
import com.nordanex.thor.localisation.LocalisationService
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * The limits the user can set (energy, end time) and their texts; shared by the limits screen and
 * the limits tab of the running session.
 */
class ChargingLimitsViewModel(
    dateTimeFormatter: SimpleDateTimeFormatter,
    private val localisationService: LocalisationService,
) {

    val energyLimitAvailable = ObservableField(false)
    val timeLimitAvailable = ObservableField(false)
    val energyLimitEnabled = ObservableField(false)
    val timeLimitEnabled = ObservableField(false)
    val energyMin = ObservableField(0)
    val energyMax = ObservableField(0)
    /**
     * Whole kWh between energyMin and energyMax; the seek bar stores it as an offset from
     * energyMin.
     */
    val energyLimit = ObservableField(0)
    val timeLimit = ObservableField<ZonedDateTime>()

    /** Metres of range one kWh adds to the default vehicle; null without one. */
    val rangePerKwh = ObservableField<Float>()

    /**
     * For example, 15 becomes 15, a space, and the translated unit text.
     */
    fun energyText(kwh: Int): String = "$kwh ${localisationService.getTranslationSync(R.string.kwh_unit)}"

    /**
     * Formats only the local time, in short style and the user's locale, so today and tomorrow
     * print alike. Null gives the no-limitations text.
     */
    fun timeText(time: ZonedDateTime?): String = time?.format(
        DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(localisationService.getCurrentLocale())
    ) ?: localisationService.getTranslationSync(R.string.no_limitations)

    /** Range added by the chosen energy, in metres, or null when it cannot be estimated. */
    fun addedRange(): Float? = rangePerKwh.get()?.let { it * (energyLimit.get() ?: 0) }

    /** Whether any limit is switched on. */
    fun limitsEnabled(): Boolean =
        energyLimitEnabled.get() == true && energyLimitAvailable.get() == true ||
            timeLimitEnabled.get() == true && timeLimitAvailable.get() == true && timeLimit.get() != null
}
