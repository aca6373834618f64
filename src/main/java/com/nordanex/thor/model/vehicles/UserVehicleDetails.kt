package com.nordanex.thor.model.vehicles

import com.nordanex.thor.model.bodies.IdWrappingObject
import com.squareup.moshi.Json

/** The vehicle part of a save-vehicle request; parameter names are the wire keys. */
data class UserVehicleDetails(
    @Json(name = "VehicleBrand") val VehicleBrand: ShortVehicleBrand,
    @Json(name = "VehicleModel") val VehicleModel: VehicleModel,
    @Json(name = "VehicleVersionId") val VehicleVersionId: Int,
    @Json(name = "MaximumRange") val MaximumRange: Int,
    @Json(name = "BatteryCapacity") val BatteryCapacity: Float,
    @Json(name = "ACCharger") val ACCharger: IdWrappingObject?,
    @Json(name = "DCCharger") val DCCharger: IdWrappingObject?,
    @Json(name = "ACChargingCurrentMin") val ACChargingCurrentMin: Float?,
    @Json(name = "ACChargingCurrentMax") val ACChargingCurrentMax: Float?,
    @Json(name = "NumberOfPhases") val NumberOfPhases: Int,
    @Json(name = "StandardsCompatibility") val StandardsCompatibility: StandardsCompatibility,
    @Json(name = "DCChargingCurrentMin") val DCChargingCurrentMin: Float?,
    @Json(name = "DCChargingCurrentMax") val DCChargingCurrentMax: Float?,
    @Json(name = "DCChargingVoltageMax") val DCChargingVoltageMax: Float?
)
