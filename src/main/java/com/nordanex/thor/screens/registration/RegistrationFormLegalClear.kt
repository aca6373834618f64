/*
 * Sets the shared MutableState to null, and composables that read it recompose with no selection.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState

import com.nordanex.thor.ui.settings.selection.LegalContent

/** Clears the currently selected legal content. */
internal class RegistrationFormLegalClear(
    private val selectedLegalContent: MutableState<LegalContent?>,
) : () -> Unit {
    override fun invoke() {
        selectedLegalContent.value = null
    }
}
