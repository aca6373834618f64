/*
 * An enum maps strength levels 0 to 4 to a progress fraction, bar color, label and string
 * resource, and looks entries up by level, label or password. Every lookup falls back to NONE when
 * nothing matches.
 */
package com.nordanex.thor.ui.shared.blocks

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

import com.nordanex.thor.R

enum class PasswordStrength(
    val level: Int,
    val progress: Float,
    val color: Color,
    val label: String,
    @StringRes val strengthText: Int,
    val regex: Regex? = null,
) {
    NONE(0, 0f, Color(0xFFEB3000), "", R.string.error_password_too_weak),
    LOW(1, 0.25f, Color(0xFFEB3000), "Low", R.string.password_weak, regexLow),
    MEDIUM(2, 0.5f, Color(0xFFFFB331), "Medium", R.string.password_medium, regexMid),
    HIGH(3, 0.75f, Color(0xFF00997D), "High", R.string.password_strong, regexHigh),
    VERY_HIGH(4, 1f, Color(0xFF58BB5B), "Very High", R.string.password_excellent, regexVeryHigh);

    companion object {
        fun fromLevel(value: Int?): PasswordStrength = entries.firstOrNull { it.level == value } ?: NONE
        /**
         * The comparison ignores case, so "medium" gives MEDIUM; a null value matches no entry and
         * gives NONE.
         */
        fun fromLabel(value: String?): PasswordStrength = entries.firstOrNull { it.label.equals(value, ignoreCase = true) } ?: NONE
        /**
         * Only entries whose regex matches the whole password count, and the highest level wins.
         * NONE has no regex, so it is only the fallback. A password matching both regexLow and
         * regexMid gives MEDIUM.
         */
        fun fromPassword(password: String): PasswordStrength = entries
            .filter { it.regex?.matches(password) == true }
            .maxByOrNull { it.level }
            ?: NONE
    }
}
