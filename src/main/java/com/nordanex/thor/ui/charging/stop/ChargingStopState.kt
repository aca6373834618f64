/*
 * Holds the stop screen's immutable state, from which loading and success are computed using the
 * cost, error and roaming fields.
 */
package com.nordanex.thor.ui.charging.stop

import com.nordanex.thor.model.charging.ChargingSessionCost

/**
 * UI State for the Charging Stop screen.
 */
data class ChargingStopState(
    val chargingSessionCost: ChargingSessionCost? = null,
    val currency: String? = null,
    val showCostOnChargingStop: Boolean = true,
    val error: String? = null,
    val isRoaming: Boolean = false,
    val showRateDialog: Boolean = false,
) {
    val isLoading: Boolean get() = chargingSessionCost == null && error == null
    /**
     * Roaming counts as success without a cost, but any error overrides it.
     */
    val isSuccess: Boolean get() = (chargingSessionCost != null || isRoaming) && error == null
}
