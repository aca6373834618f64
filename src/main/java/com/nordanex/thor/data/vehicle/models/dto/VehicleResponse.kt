/*
 * Describes one vehicle read from JSON, with @Json mapping the capitalized keys onto camel-case
 * properties, and @JsonClass asking Moshi for an adapter. Id, VehicleBrand and VehicleModel have
 * no defaults and must be present. Every other key may be missing and then takes its default,
 * which is false or null.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleResponse(
    @Json(name = "Id") val id: Int,
    @Json(name = "VehicleBrand") val vehicleBrand: VehicleBrandInfo,
    @Json(name = "VehicleModel") val vehicleModel: VehicleModelInfo,
    @Json(name = "IsDefaultVehicle") val isDefaultVehicle: Boolean = false,
    @Json(name = "VersionTitle") val versionTitle: String? = null,
    @Json(name = "VersionId") val versionId: Int? = null,
    @Json(name = "User") val user: UserInfo? = null,
    @Json(name = "StandardsCompatibility") val standardsCompatibility: StandardsCompatibilityResponse? = null,
    @Json(name = "MaximumRange") val maximumRange: Double? = null,
    @Json(name = "BatteryCapacity") val batteryCapacity: Double? = null,
    @Json(name = "ACconnectorType") val acConnectorType: ConnectorTypeResponse? = null,
    @Json(name = "ACMaxPower") val acMaxPower: Double? = null,
    @Json(name = "DCMaxPower") val dcMaxPower: Double? = null,
    @Json(name = "Emaid") val emaid: String? = null,
    @Json(name = "AutoChargeState") val autoChargeState: Int? = null
)
