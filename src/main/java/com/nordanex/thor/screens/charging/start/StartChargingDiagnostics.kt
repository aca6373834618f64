/*
 * Records start-charging failures and polling outcomes as Crashlytics breadcrumbs plus custom
 * keys, and mirrors each one to a Timber debug log. Each public method builds a map of context
 * values and passes it, with a fixed event label, to the private log helper. The roaming variants
 * send the same keys or fewer under their own labels. Custom keys are shared Crashlytics state, so
 * a value set by one event stays until a later event sets the same key. No call order is required.
 */
package com.nordanex.thor.screens.charging.start

import com.nordanex.thor.model.enums.ConnectorStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Centralized diagnostic logging for Start Charging errors.
 *
 * Tags all events with "StartCharging" prefix in Crashlytics.
 * All keys are prefixed with "sc_".
 */
internal object StartChargingDiagnostics {

    /**
     * The breadcrumb is written first and then one key per map entry, so a crash report shows the
     * latest event text alongside the most recent value of each key.
     */
    private fun log(event: String, data: Map<String, Any?>) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log("StartCharging: $event")
        for ((key, value) in data) {
            // A null value is stored as the literal text "null", so the key still overwrites any
            // earlier value instead of leaving a stale one; for example, a null errorCode after an
            // earlier 42 stores "null".
            crashlytics.setCustomKey("sc_$key", value?.toString() ?: "null")
        }
        // The debug line prints the map's own toString, so its keys appear without the sc_ prefix.
        Timber.d("StartCharging: $event - $data")
    }

    // ── api failures ────────────────────────────────────────────────────

    fun logApiFailure(errorMessage: String?, errorCode: Long?, connectorId: Long) {
        log("API failed", mapOf("error" to errorMessage, "errorCode" to errorCode, "connectorId" to connectorId))
    }

    fun logApiException(error: Throwable, connectorId: Long) {
        // errorType holds the simple class name, so an IOException records "IOException" without
        // its package; the roaming exception variant does not set this key.
        log("API exception", mapOf("error" to error.message, "errorType" to error::class.java.simpleName, "connectorId" to connectorId))
    }

    fun logRoamingApiFailure(errorMessage: String?, connectorId: Long) {
        log("Roaming API failed", mapOf("error" to errorMessage, "connectorId" to connectorId))
    }

    fun logRoamingApiException(error: Throwable, connectorId: Long) {
        log("Roaming API exception", mapOf("error" to error.message, "connectorId" to connectorId))
    }

    // ── fallback transitions ────────────────────────────────────────────

    fun logFallbackTransition(sessionId: Long?, connectorStatus: ConnectorStatus?, connectorId: Long, pollingAttempts: Int) {
        log("Fallback transition", mapOf("sessionId" to sessionId, "status" to connectorStatus, "connectorId" to connectorId, "attempts" to pollingAttempts))
    }

    fun logRoamingFallbackTransition(sessionId: Long?, connectorStatus: ConnectorStatus?, connectorId: Long, pollingAttempts: Int) {
        log("Roaming fallback transition", mapOf("sessionId" to sessionId, "status" to connectorStatus, "connectorId" to connectorId, "attempts" to pollingAttempts))
    }

    // ── session stuck ───────────────────────────────────────────────────

    fun logSessionStuck(sessionId: Long?, connectorStatus: ConnectorStatus?, connectorId: Long, pollingAttempts: Int) {
        log("Session stuck", mapOf("sessionId" to sessionId, "status" to connectorStatus, "connectorId" to connectorId, "attempts" to pollingAttempts))
    }

    fun logRoamingSessionStuck(sessionId: Long?, connectorStatus: ConnectorStatus?, connectorId: Long, pollingAttempts: Int) {
        log("Roaming session stuck", mapOf("sessionId" to sessionId, "status" to connectorStatus, "connectorId" to connectorId, "attempts" to pollingAttempts))
    }

    // ── session not found ───────────────────────────────────────────────

    fun logNoSessionFound(connectorId: Long, locationId: Long, chargePointId: Long, sessionCount: Int, pollingAttempts: Int) {
        // "count" is the session count passed in by the caller, and the locationId and
        // chargePointId keys stay set in Crashlytics until a later event overwrites them.
        log("No session found", mapOf("connectorId" to connectorId, "locationId" to locationId, "chargePointId" to chargePointId, "count" to sessionCount, "attempts" to pollingAttempts))
    }

    fun logRoamingNoSessionFound(connectorId: Long, sessionCount: Int, pollingAttempts: Int) {
        log("Roaming no session", mapOf("connectorId" to connectorId, "count" to sessionCount, "attempts" to pollingAttempts))
    }

    // ── polling errors & timeouts ──────────────────────────────────────

    fun logPollingWaiting() {
        // With an empty map only the breadcrumb and the debug line are written, and every sc_ key
        // set earlier keeps its value.
        log("Polling waiting", emptyMap())
    }

    fun logRoamingPollingWaiting(connectorId: Long) {
        log("Roaming polling waiting", mapOf("connectorId" to connectorId))
    }

    fun logPollingError(error: Throwable, connectorId: Long, pollingAttempts: Int) {
        log("Polling error", mapOf("error" to error.message, "connectorId" to connectorId, "attempts" to pollingAttempts))
    }

    fun logRoamingPollingError(error: Throwable, connectorId: Long, pollingAttempts: Int) {
        log("Roaming polling error", mapOf("error" to error.message, "connectorId" to connectorId, "attempts" to pollingAttempts))
    }

    /**
     * The roaming flag is recorded as a key here, while logRoamingPollingTimeout uses its own
     * label and sets neither a locationId nor a roaming key.
     */
    fun logPollingTimeout(connectorId: Long, locationId: Long, isRoaming: Boolean, pollingAttempts: Int) {
        log("Polling timeout", mapOf("connectorId" to connectorId, "locationId" to locationId, "roaming" to isRoaming, "attempts" to pollingAttempts))
    }

    fun logRoamingPollingTimeout(connectorId: Long, pollingAttempts: Int) {
        log("Roaming polling timeout", mapOf("connectorId" to connectorId, "attempts" to pollingAttempts))
    }
}
