/*
 * Events raised by the version-selection screen: SelectVersion carries the chosen brand, model and
 * version and can turn them into a Vehicle, while LoadVersions has no data and is forwarded to the
 * view model.
 */
package com.nordanex.thor.ui.vehicle.version

import com.nordanex.thor.data.vehicle.models.Vehicle
import com.nordanex.thor.data.vehicle.models.VehicleBrand
import com.nordanex.thor.data.vehicle.models.VehicleModel
import com.nordanex.thor.data.vehicle.models.VehicleVersion

sealed interface VersionSelectionEvent {
    data class SelectVersion(
        val brand: VehicleBrand,
        val model: VehicleModel,
        val version: VehicleVersion
    ) : VersionSelectionEvent {
        /**
         * Leaves the first argument null, turns a missing version name into an empty string,
         * counts missing standards compatibility as false for both flags, uses no charging ports
         * and widens maximumRange, e.g. 400 to 400.0.
         */
        fun toVehicle(): Vehicle = Vehicle(
            null,
            brand.id,
            model.id,
            version.id,
            brand.name,
            model.name,
            version.name.orEmpty(),
            false,
            null,
            version.standardsCompatibility?.iEC15118AC ?: false,
            version.standardsCompatibility?.iEC15118DC ?: false,
            maxACPower = version.acMaxPower,
            maxDCPower = version.dcMaxPower,
            batteryCapacity = version.batteryCapacity,
            chargingPorts = emptyList(),
            maximumRange = version.maximumRange?.toDouble()
        )
    }

    data object LoadVersions : VersionSelectionEvent
}
