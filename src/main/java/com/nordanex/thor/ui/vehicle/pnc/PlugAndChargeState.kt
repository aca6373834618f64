/*
 * Immutable snapshot of the PnC screen data; every field has a default, so PlugAndChargeState()
 * means no vehicle, inactive, no dialogs.
 */
package com.nordanex.thor.ui.vehicle.pnc

import com.nordanex.thor.data.vehicle.models.Vehicle

data class PlugAndChargeState(
    val vehicle: Vehicle? = null,
    val isPnCActive: Boolean = false,
    val emaid: String? = null,
    val activationState: PnCActivationState? = null,
    val showActivationDialog: Boolean = false,
    val showDeactivationDialog: Boolean = false
)
