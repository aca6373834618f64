/*
 * Renders one settings section as a lazy-list item by passing it to a SettingsSection composable
 * along with the localisation service. When a legal item is clicked, its title, validFrom,
 * content, linkText and linkUrl are copied into a new LegalContent. That LegalContent is written
 * to the shared selection state, which the clear callbacks in this package reset to null.
 */
package com.nordanex.thor.ui.settings.selection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.nordanex.thor.localisation.LocalisationService

private class SettingsSectionItem(
    private val localisationService: LocalisationService,
    private val section: SettingsSection,
    private val selectedLegalContent: MutableState<LegalContent?>,
) {
    @Composable
    fun LazyItemScope.Content() {
        SettingsSection(
            localisationService = localisationService,
            section = section,
            onLegalItemClick = remember {
                { legalItem: SettingsItem.LegalItem ->
                    selectedLegalContent.value =
                        LegalContent(
                            title = legalItem.title,
                            validFrom = legalItem.validFrom,
                            content = legalItem.content,
                            linkText = legalItem.linkText,
                            linkUrl = legalItem.linkUrl,
                        )
                }
            },
        )
    }
}
