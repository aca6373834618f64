package com.nordanex.thor.screens.charging.start

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Logs roaming polling errors and falls back to the start charging timeout.
 */
internal class RoamingPollingErrorHandler(
        private val presenter: StartChargingPresenter,
        private val pollingAttempts: Ref.IntRef
) : Function1<Throwable, Unit> {
    /**
     * Any polling error ends waiting at once. It is logged with the attempts so far, then handled
     * as a timeout.
     */
    override fun invoke(e: Throwable) {
        StartChargingDiagnostics.logRoamingPollingError(e,
                presenter.dataObj.connectorId,
                pollingAttempts.element
        )
        Timber.e(e)
        presenter.onStartChargingTimeout()
    }
}
