/*
 * Actions the vehicle list screen can raise; each variant with data carries a Vehicle or its id.
 */
package com.nordanex.thor.ui.vehicle.list

import com.nordanex.thor.data.vehicle.models.Vehicle

sealed interface MyVehiclesEvent {
    object RefreshVehicles : MyVehiclesEvent
    object AddVehicle : MyVehiclesEvent
    /**
     * Holds the full Vehicle since the controller hands it to VehicleDetailsController.
     */
    data class SelectVehicle(val vehicle: Vehicle) : MyVehiclesEvent
    data class SetDefaultVehicle(val vehicleId: String) : MyVehiclesEvent
    data class DeleteVehicle(val vehicleId: String) : MyVehiclesEvent
    data class SelectVehicleForAutocharge(val vehicleId: String) : MyVehiclesEvent
    object ClearError : MyVehiclesEvent
}
