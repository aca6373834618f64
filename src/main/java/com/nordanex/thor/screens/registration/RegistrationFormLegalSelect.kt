package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.nordanex.thor.ui.settings.selection.LegalContent

/** Clears focus and opens the selected legal content in the bottom sheet. */
internal class RegistrationFormLegalSelect(
    private val focusManager: FocusManager,
    private val legalContent: LegalContent,
    private val selectedLegalContent: MutableState<LegalContent?>,
) : () -> Unit {
    override fun invoke() {
        // Focus is dropped before the sheet opens, so no form field stays focused behind it.
        focusManager.clearFocus()
        selectedLegalContent.value = legalContent
    }
}
