/*
 * Builds the form data from the current registration rows and stores it on the controller. The
 * processor gets the controller's contract type filter, or the view model's filter when that is
 * null. It also gets two callbacks: one routes link clicks to the presenter, and one writes
 * contract type selections into contractTypeId. Nothing happens while the rows are still null.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.nordanex.thor.model.schemes.registration.RegistrationFormRowScheme

internal class ComposeContentFormProcessing(
    private val formRows: State<List<RegistrationFormRowScheme>?>,
    private val controller: ComposeRegistrationController,
    private val contractTypeId: MutableState<Long?>,
) {
    suspend operator fun invoke() {
        formRows.value?.let { rows ->
            val formData = controller.composeFormProcessor.processForm(
                rows,
                controller.getContractTypeFilter() ?: controller.viewModel.contractTypeFilter.value,
                ComposeContentLinkClick(controller),
                ComposeContentContractTypeSelected(contractTypeId),
            )
            // A contract type id returned by the processor replaces the current selection; a null
            // id leaves the selection unchanged.
            formData.contractTypeId?.let { contractTypeId.value = it.toLong() }
            controller.formData = formData
        }
    }
}
