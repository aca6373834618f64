/*
 * Composes a LegalContentBottomSheet inside a ColumnScope for one legal content item. The close
 * button is labelled with localized text from the controller's localisation service, and closing
 * sets the shared selected-content state to null.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.nordanex.thor.R
import com.nordanex.thor.ui.settings.selection.LegalContent
import com.nordanex.thor.ui.settings.selection.LegalContentBottomSheet

/**
 * Renders the legal-content bottom sheet body; its dismiss action clears [selectedLegalContent].
 */
internal class RegistrationFormLegalBottomSheet(
    private val content: LegalContent,
    private val controller: ComposeRegistrationController,
    private val selectedLegalContent: MutableState<LegalContent?>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The close callback is remembered without keys, so recompositions reuse the first
        // instance and the selectedLegalContent it captured.
        LegalContentBottomSheet(
            content = content,
            onClose = remember { RegistrationFormLegalClearSheet(selectedLegalContent = selectedLegalContent) },
            closeText = controller.localisationService.getLocalizedText(R.string.close),
            localisationService = controller.localisationService,
        )
    }
}
