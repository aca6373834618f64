/*
 * An immutable value that groups settings items under an id and a title.
 */
package com.nordanex.thor.ui.settings.selection

data class SettingsSection(
    val id: String,
    val title: String,
    val items: List<SettingsItem>,
)
