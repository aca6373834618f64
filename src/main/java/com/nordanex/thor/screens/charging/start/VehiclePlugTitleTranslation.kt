/*
 * Callback that takes a translated title and pushes it to the presenter's view model as the
 * loading step carrying that title.
 */
package com.nordanex.thor.screens.charging.start

/** Shows the "plug in your vehicle" title while the new session is awaited. */
internal class VehiclePlugTitleTranslation(private val presenter: StartChargingPresenter) : (String) -> Unit {
    override fun invoke(title: String) {
        presenter.viewModel.onState().accept(StartChargingState(StartChargingStateEnum.START_CHARGING_LOADING_PROGRESS, title))
    }
}
