/*
 * Behaves like the class in ClearSelectedLegalContent: calling it writes null into the shared
 * legal-content selection.
 */
package com.nordanex.thor.ui.settings.selection

import androidx.compose.runtime.MutableState

private class ClearToggleLegalContent(
    private val selectedLegalContent: MutableState<LegalContent?>,
) : () -> Unit {
    override fun invoke() {
        selectedLegalContent.value = null
    }
}
