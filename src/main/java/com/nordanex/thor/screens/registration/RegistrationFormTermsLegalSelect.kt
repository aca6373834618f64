/*
 * Clears focus, then opens the given legal content with its title replaced by the localized
 * terms-and-conditions title.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.nordanex.thor.R
import com.nordanex.thor.ui.settings.selection.LegalContent

internal class RegistrationFormTermsLegalSelect(
    private val focusManager: FocusManager,
    private val legalContent: LegalContent,
    private val controller: ComposeRegistrationController,
    private val selectedLegalContent: MutableState<LegalContent?>,
) : () -> Unit {

    override fun invoke() {
        focusManager.clearFocus()
        // blockingGet waits on the calling thread until the translation is available, so the
        // selection is set only after it resolves.
        val translatedTitle = controller.localisationService
            .getTranslation(R.string.terms_and_conditions_title)
            .blockingGet()
        selectedLegalContent.value = legalContent.copy(title = translatedTitle)
    }
}
