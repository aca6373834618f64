/*
 * Lists the actions the vehicle details screen can raise; the controller handles the navigation
 * ones itself and forwards the rest to the view model.
 */
package com.nordanex.thor.ui.vehicle.details

sealed interface VehicleDetailsEvent {
    object SelectVehicle : VehicleDetailsEvent
    object SetDefaultVehicle : VehicleDetailsEvent
    object RemoveVehicle : VehicleDetailsEvent
    object SelectVehicleSuccess: VehicleDetailsEvent
    object PlugAndCharge : VehicleDetailsEvent
    object Autocharge : VehicleDetailsEvent
}
