/*
 * Starts the presenter's registration load and adds no state or checks of its own.
 */
package com.nordanex.thor.screens.registration

internal class ComposeContentLoadRegistration(
    private val controller: ComposeRegistrationController,
) {
    suspend operator fun invoke() {
        controller.presenter.loadRegistration()
    }
}
