/*
 * Immutable state for the vehicle list screen, covering vehicles, loading and error flags,
 * nullable in-progress markers, and autocharge bottom-sheet data.
 */
package com.nordanex.thor.ui.vehicle.list

import com.nordanex.thor.data.vehicle.models.Vehicle

data class MyVehiclesState(
    val vehicles: List<Vehicle> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val isDeleting: String? = null,
    val isSettingDefault: String? = null,
    val vehicleIdSelectedForAutocharge: String? = null,
    val autochargeSecret: String? = null,
    val loadingBottomSheet: Boolean = false,
    val successMessageResBottomSheet: Int? = null,
) {
    /**
     * Set in the constructor, so each copy() recomputes it from the new autochargeSecret.
     */
    val isRunFromAutocharge: Boolean = autochargeSecret != null
}
