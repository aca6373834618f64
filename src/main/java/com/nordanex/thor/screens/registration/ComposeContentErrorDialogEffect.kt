/*
 * Opens the error dialog whenever an error message is present. It only ever sets the flag to true
 * and never sets it back to false.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal class ComposeContentErrorDialogEffect(
    private val errorMessage: State<String?>,
    private val showErrorDialog: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (errorMessage.value != null) {
            showErrorDialog.value = true
        }
    }
}
