package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.R
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.ConnectorStatus

import kotlin.jvm.internal.Ref

/**
 * Handles a poll of current sessions after start charging: binds the plug-in title, looks for the
 * session on this location, charge point and connector, and emits the success state once the
 * session is activated or its connector status shows it is in use.
 *
 * After 3+ polls without an activated or matching session, diagnostics are logged once.
 */
internal class StartChargingResponseHandler(
        private val pollingAttempts: Ref.IntRef,
        private val presenter: StartChargingPresenter,
        private val instanceData: InstanceData,
        private val hasLoggedWaiting: Ref.BooleanRef
) : Function1<List<CurrentChargingSession>?, Unit> {
    override fun invoke(updatedSessions: List<CurrentChargingSession>?) {
        // Counted before matching, so the first poll is attempt 1 and the third call can already
        // log diagnostics.
        pollingAttempts.element++
        presenter.localisationService.bindTranslation(R.string.make_sure_vehicle_plug_title, VehiclePlugTitleTranslation(presenter))
        // A null list throws here. If several sessions match all three ids, the first one wins.
        val currentSession = updatedSessions!!.firstOrNull { session ->
            session.locationId == presenter.dataObj.locationId
                    && session.connectorId == presenter.dataObj.connectorId
                    && session.chargePointId == presenter.dataObj.chargePointId
        }
        if (currentSession != null) {
            presenter.currentSession = currentSession
            // Either timestamp counts as activated. A null connectorStatusId gives a null status,
            // which is never a fallback status.
            val activated = currentSession.chargingFrom != null || currentSession.connectedFrom != null
            val connectorStatus = currentSession.connectorStatusId?.let { ConnectorStatus.fromOrdinal(it) }
            val isFallbackStatus = connectorStatus in listOf(
                    ConnectorStatus.OCCUPIED,
                    ConnectorStatus.SUSPENDED_EV,
                    ConnectorStatus.SUSPENDED_EVSE,
                    ConnectorStatus.FINISHING
            )
            // Session not activated yet: after 3+ polls log diagnostics, only once.
            if (!activated && !isFallbackStatus) {
                // One flag is shared with the no-session branch, so at most one of the two waiting
                // logs is written.
                if (pollingAttempts.element >= 3 && !hasLoggedWaiting.element) {
                    hasLoggedWaiting.element = true
                    StartChargingDiagnostics.logSessionStuck(currentSession.sessionId, connectorStatus, presenter.dataObj.connectorId, pollingAttempts.element)
                }
                // Returning without disposing leaves polling running for the next result.
                return
            }

            // Not activated, but the connector status shows it is in use: log it and proceed.
            if (!activated && isFallbackStatus) {
                // Unlike the waiting logs, this one is written on every poll that reaches it, not
                // once.
                StartChargingDiagnostics.logFallbackTransition(currentSession.sessionId, connectorStatus, presenter.dataObj.connectorId, pollingAttempts.element)
            }

            if (instanceData.startChargingPoiOfferEnabled) {
                presenter.viewModel.stateUpdated().accept(StartChargingStateEnum.START_CHARGING_SUCCESSFUL_SHOW_POI)
            } else {
                presenter.viewModel.stateUpdated().accept(StartChargingStateEnum.START_CHARGING_SUCCESSFUL)
            }
            presenter.activityViewModel.currentViewChargingSessionUpdated.accept(currentSession)

            // Disposed only after the success state and session are published. Nothing happens if
            // no disposable is stored.
            presenter.sessionDisposable?.dispose()
        } else if (pollingAttempts.element >= 3 && !hasLoggedWaiting.element) {
            // No matching session after 3+ polls: log diagnostics, only once.
            hasLoggedWaiting.element = true
            StartChargingDiagnostics.logNoSessionFound(
                    presenter.dataObj.connectorId,
                    presenter.dataObj.locationId,
                    presenter.dataObj.chargePointId,
                    updatedSessions.size,
                    pollingAttempts.element
            )
        }
    }
}
