/*
 * Keeps the bottom sheet's visibility in step with the selected legal content. A selection shows
 * the sheet and clears input focus. Clearing the selection hides the sheet, but only if it is
 * showing.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

import com.nordanex.thor.ui.settings.selection.LegalContent

import kotlinx.coroutines.delay

internal class RegistrationFormBottomSheetEffect(
    private val focusManager: FocusManager,
    private val selectedLegalContent: MutableState<LegalContent?>,
    private val isShowingBottomSheet: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (selectedLegalContent.value != null) {
            isShowingBottomSheet.value = true
            focusManager.clearFocus()
        } else if (isShowingBottomSheet.value) {
            isShowingBottomSheet.value = false
            // On the hide path only, this call waits 200 ms before it returns.
            delay(200)
        }
    }
}
