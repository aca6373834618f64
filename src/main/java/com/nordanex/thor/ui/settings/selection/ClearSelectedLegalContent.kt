/*
 * Invoking this zero-argument callback clears the shared legal-content selection by setting its
 * state to null.
 */
package com.nordanex.thor.ui.settings.selection

import androidx.compose.runtime.MutableState

private class ClearSelectedLegalContent(
    private val selectedLegalContent: MutableState<LegalContent?>,
) : () -> Unit {
    override fun invoke() {
        // Null means nothing is selected, and any composable reading this state is recomposed
        // after the write.
        selectedLegalContent.value = null
    }
}
