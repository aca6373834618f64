/*
 * Gives each non-consent settings entry a fixed numeric id.
 */
package com.nordanex.thor.database.prefs

/** Settings entries that are no consent type; ids start after ActiveConsentType's. */
enum class SettingsCategories(val id: Int) {
    TERMS_AND_CONDITIONS(100)
}
