/*
 * Holds one vehicle version as decoded from JSON by Moshi, with range, battery, AC and DC charging
 * limits, connector types and standards compatibility. Each property reads the JSON key named in
 * its annotation, and nested objects decode into their own response types.
 */
package com.nordanex.thor.data.vehicle.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter here. Key names must match the JSON exactly, including the casing
 * of "ACconnectorType" and "DCconnectorType". Only Id is required, so a payload without it fails
 * to decode, while any other missing field becomes null.
 */
@JsonClass(generateAdapter = true)
data class VehicleVersionResponse(
    @Json(name = "Id") val id: Int,
    @Json(name = "Title") val title: String? = null,
    @Json(name = "YearFrom") val yearFrom: Int? = null,
    @Json(name = "YearTo") val yearTo: Int? = null,
    // --- General ---
    @Json(name = "MaximumRange") val maximumRange: Int? = null,
    @Json(name = "BatteryCapacity") val batteryCapacity: Double? = null,
    // --- AC Charging ---
    @Json(name = "ACconnectorType") val acConnectorType: ConnectorTypeResponse? = null,
    @Json(name = "MinChargingCurrentAC") val minChargingCurrentAC: Double? = null,
    @Json(name = "MaxChargingCurrentAC") val maxChargingCurrentAC: Double? = null,
    @Json(name = "NumberOfPhases") val numberOfPhases: Int? = null,
    // --- DC Charging ---
    @Json(name = "DCconnectorType") val dcConnectorType: ConnectorTypeResponse? = null,
    @Json(name = "MinChargingPowerDC") val minChargingPowerDC: Double? = null,
    @Json(name = "MaxChargingPowerDC") val maxChargingPowerDC: Double? = null,
    @Json(name = "VoltageDCCharging") val voltageDCCharging: Double? = null,
    // --- Compatibility ---
    @Json(name = "StandardsCompatibility") val standardsCompatibility: StandardsCompatibilityResponse? = null,
    // --- AC Charging Max Power ---
    @Json(name = "ACMaxPower") val acMaxPower: Double? = null,
    // --- DC Charging Max Power ---
    @Json(name = "DCMaxPower") val dcMaxPower: Double? = null
)
