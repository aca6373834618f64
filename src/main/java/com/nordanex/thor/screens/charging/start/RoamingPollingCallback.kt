/*
 * Processes one roaming poll of sessions. It updates an attempt counter and a logged-once flag
 * that sit in Ref boxes, so their changes last across calls and are seen by every holder of the
 * same box. A session matches only when location, connector and charge point all agree. The
 * presenter then keeps the match as its current session. Navigation happens only once the match is
 * activated or shows a fallback connector status; otherwise the callback returns and waits for the
 * next poll.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.ConnectorStatus

import kotlin.jvm.internal.Ref

/**
 * Handles roaming polling results: finds the session on this location, charge point and
 * connector and goes to the current charging screen once it is activated or its connector
 * status shows it is in use.
 */
internal class RoamingPollingCallback(
        private val pollingAttempts: Ref.IntRef,
        private val presenter: StartChargingPresenter,
        private val hasLoggedWaiting: Ref.BooleanRef
) : Function1<List<CurrentChargingSession>?, Unit> {
    override fun invoke(updatedSessions: List<CurrentChargingSession>?) {
        // The counter goes up before matching, so the first poll counts as 1 and the third is the
        // first that can trigger the one-time log.
        pollingAttempts.element++
        val currentSession = updatedSessions!!.firstOrNull { session ->
            session.locationId == presenter.dataObj.locationId
                    && session.connectorId == presenter.dataObj.connectorId
                    && session.chargePointId == presenter.dataObj.chargePointId
        }
        if (currentSession != null) {
            presenter.currentSession = currentSession
            // Either timestamp being set counts as activated; when both are null, activation
            // depends on the connector status.
            val activated = currentSession.chargingFrom != null || currentSession.connectedFrom != null
            // A null status id gives a null status, which is not in the fallback list, so such a
            // session keeps waiting.
            val connectorStatus = currentSession.connectorStatusId?.let { ConnectorStatus.fromOrdinal(it) }
            val isFallbackStatus = connectorStatus in listOf(
                    ConnectorStatus.OCCUPIED,
                    ConnectorStatus.SUSPENDED_EV,
                    ConnectorStatus.SUSPENDED_EVSE,
                    ConnectorStatus.FINISHING
            )

            // Session not activated yet: after 3+ polls log diagnostics, only once.
            if (!activated && !isFallbackStatus) {
                // At attempt 3 with the flag unset, the flag is set before logging, so later polls
                // skip this. Because the no-session branch shares the flag, at most one of the two
                // logs fires per flag.
                if (pollingAttempts.element >= 3 && !hasLoggedWaiting.element) {
                    hasLoggedWaiting.element = true
                    StartChargingDiagnostics.logRoamingSessionStuck(currentSession.sessionId, connectorStatus, presenter.dataObj.connectorId, pollingAttempts.element)
                }
                return
            }

            // Example: both timestamps null with status SUSPENDED_EV logs this transition and then
            // navigates; activated sessions navigate without it.
            if (!activated && isFallbackStatus) {
                StartChargingDiagnostics.logRoamingFallbackTransition(currentSession.sessionId, connectorStatus, presenter.dataObj.connectorId, pollingAttempts.element)
            }

            presenter.activityViewModel.currentViewChargingSessionUpdated.accept(currentSession)
            presenter.goToCurrentCharging()
        } else if (pollingAttempts.element >= 3 && !hasLoggedWaiting.element) {
            // No matching session after 3+ polls: log diagnostics, only once.
            hasLoggedWaiting.element = true
            StartChargingDiagnostics.logRoamingNoSessionFound(
                    presenter.dataObj.connectorId,
                    updatedSessions.size,
                    pollingAttempts.element
            )
        }
    }
}
