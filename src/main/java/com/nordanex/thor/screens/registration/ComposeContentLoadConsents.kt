/*
 * Asks the presenter to load consents for the selected contract type, narrowing the Long id to
 * Int. Nothing is loaded while no type is selected.
 */
package com.nordanex.thor.screens.registration

import androidx.compose.runtime.MutableState

internal class ComposeContentLoadConsents(
    private val contractTypeId: MutableState<Long?>,
    private val controller: ComposeRegistrationController,
) {
    suspend operator fun invoke() {
        contractTypeId.value?.toInt()?.let { id ->
            controller.presenter.loadConsents(id)
        }
    }
}
