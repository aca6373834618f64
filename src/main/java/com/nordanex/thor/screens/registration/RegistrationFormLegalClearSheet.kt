package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState

import com.nordanex.thor.ui.settings.selection.LegalContent

/** Clears the currently selected legal content (dismiss bottom sheet). */
internal class RegistrationFormLegalClearSheet(
    private val selectedLegalContent: MutableState<LegalContent?>,
) : () -> Unit {
    override fun invoke() {
        // Null marks that no legal content is selected, dismissing the sheet.
        selectedLegalContent.value = null
    }
}
