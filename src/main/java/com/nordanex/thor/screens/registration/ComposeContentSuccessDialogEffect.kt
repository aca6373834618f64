/*
 * Opens the success dialog once the form is reported as submitted. It only sets the flag to true
 * and never resets it.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ComposeContentSuccessDialogEffect(
    private val isFormSubmitted: State<Boolean>,
    private val showSuccessDialog: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (isFormSubmitted.value) {
            showSuccessDialog.value = true
        }
    }
}
