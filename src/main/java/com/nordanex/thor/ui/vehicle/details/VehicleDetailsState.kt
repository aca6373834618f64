/*
 * Holds vehicle-details UI state as one immutable value: the vehicle with its version, brand and
 * model, plus loading, error, save-result and charging-option flags.
 */
package com.nordanex.thor.ui.vehicle.details

import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.data.vehicle.models.VehicleBrand
import com.nordanex.thor.data.vehicle.models.VehicleModel
import com.nordanex.thor.data.vehicle.models.VehicleVersion

/**
 * Every property has a default, so a no-argument call gives nulls and all flags false.
 */
data class VehicleDetailsState(
    val vehicle: Vehicle? = null,
    val isNewVehicle: Boolean = false,
    val vehicleVersion: VehicleVersion? = null,
    val vehicleBrand: VehicleBrand? = null,
    val vehicleModel: VehicleModel? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
    val saveSuccess: Boolean = false,
    val enableISO15118PnC: Boolean = false,
    val enableAutocharge: Boolean = false,
)
