/*
 * Passes each error message string it receives to the presenter view model's error-message
 * consumer.
 */
package com.nordanex.thor.screens.charging.start

internal class NetsResultErrorHandler(
        private val presenter: StartChargingPresenter
) : Function1<String, Unit> {
    override fun invoke(message: String) {
        presenter.viewModel.setErrorMessage().accept(message)
    }
}
