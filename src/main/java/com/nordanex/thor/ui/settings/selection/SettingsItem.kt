/*
 * Models settings-list rows as a closed set of variants that share an id and title, so a when over
 * SettingsItem can cover every case.
 */
package com.nordanex.thor.ui.settings.selection

sealed class SettingsItem {
    abstract val id: String
    abstract val title: String

    /**
     * Since onToggle is a constructor property, equals compares the lambda by reference, so
     * otherwise identical items differ.
     */
    data class ToggleItem(
        override val id: String,
        override val title: String,
        val subtitle: String? = null, // Short description
        val linkText: String? = null,
        val isChecked: Boolean,
        val onToggle: (Boolean) -> Unit,
        val content: String? = null,
        val validFrom: String? = null
    ) : SettingsItem()

    data class ClickableItem(
        override val id: String,
        override val title: String,
        val onClick: () -> Unit
    ) : SettingsItem()

    /**
     * Holds the same text fields as LegalContent but has no callback, Term or Consent.
     */
    data class LegalItem(
        override val id: String,
        override val title: String,
        val validFrom: String? = null,
        val content: String,
        val linkText: String? = null,
        val linkUrl: String? = null
    ) : SettingsItem()
}
