/*
 * When the general error flag is set, this re-validates every form field and clears the flag once
 * no errors remain. It never turns the flag on.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState

import com.nordanex.thor.util.custom_form.compose.ComposeFormData

internal class RegistrationFormGeneralErrorUpdate(
    private val generalErrorState: MutableState<Boolean>,
    private val controller: ComposeRegistrationController,
    private val formData: ComposeFormData,
) : () -> Unit {

    override fun invoke() {
        if (generalErrorState.value) {
            val errors = controller.composeFormProcessor.validateAllFields(formData.allFields)
            generalErrorState.value = errors.isNotEmpty()
        }
    }
}
