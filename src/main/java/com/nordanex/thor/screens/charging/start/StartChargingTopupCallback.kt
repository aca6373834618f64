/*
 * Given top-up text, pushes an insufficient-balance state to the presenter's view model state
 * stream, carrying the stored account status and the insufficient-funds message.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.R
import com.nordanex.thor.model.user.AccountStatus

class StartChargingTopupCallback(private val presenter: StartChargingPresenter,
                                 private val accountStatus: AccountStatus) : (String) -> Unit {
    override fun invoke(topupFundsText: String) {
        presenter.viewModel.onState().accept(StartChargingState(StartChargingStateEnum.INSUFFICIENT_BALANCE, accountStatus, R.string.error_insufficient_funds, topupFundsText))
    }
}
