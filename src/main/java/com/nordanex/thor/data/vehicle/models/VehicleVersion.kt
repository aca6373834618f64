/*
 * Describes one vehicle version's range, battery and AC/DC charging specifications as Moshi
 * decodes them from JSON, mapping each capitalised key to a camelCase property. Only id is
 * required; every other property is nullable and defaults to null, so absent keys decode as null.
 * A derived flag summarises Plug & Charge support from the standards-compatibility record.
 */
package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter reads the key names from the constructor parameters, and a payload
 * without Id fails to decode because id has no default.
 */
@JsonClass(generateAdapter = true)
data class VehicleVersion(
    @param:Json(name = "Id")
    val id: Int,
    @param:Json(name = "Title")
    val title: String? = null,
    @param:Json(name = "YearFrom")
    val yearFrom: Int? = null,
    @param:Json(name = "YearTo")
    val yearTo: Int? = null,
    @param:Json(name = "MaximumRange")
    val maximumRange: Int? = null,
    @param:Json(name = "BatteryCapacity")
    val batteryCapacity: Double? = null,
    @param:Json(name = "ACconnectorType")
    val acConnectorType: ConnectorTypeInfo? = null,
    @param:Json(name = "MinChargingCurrentAC")
    val minChargingCurrentAC: Double? = null,
    @param:Json(name = "MaxChargingCurrentAC")
    val maxChargingCurrentAC: Double? = null,
    @param:Json(name = "NumberOfPhases")
    val numberOfPhases: Int? = null,
    @param:Json(name = "DCconnectorType")
    val dcConnectorType: ConnectorTypeInfo? = null,
    @param:Json(name = "MinChargingPowerDC")
    val minChargingPowerDC: Double? = null,
    @param:Json(name = "MaxChargingPowerDC")
    val maxChargingPowerDC: Double? = null,
    @param:Json(name = "VoltageDCCharging")
    val voltageDCCharging: Double? = null,
    @param:Json(name = "StandardsCompatibility")
    val standardsCompatibility: StandardsCompatibility? = null,
    @param:Json(name = "ACMaxPower")
    val acMaxPower: Double? = null,
    @param:Json(name = "DCMaxPower")
    val dcMaxPower: Double? = null,
    @param:Json(name = "BrandId")
    val brandId: Int? = null,
    @param:Json(name = "Name")
    val name: String? = null,
    @param:Json(name = "Year")
    val year: Int? = null,
    @param:Json(name = "ChargingPorts")
    val chargingPorts: List<String>? = null,
    @param:Json(name = "ImageUrl")
    val imageUrl: String? = null,
) {
    // Computed on each read, with no backing field. It is true if either the AC or the DC IEC
    // 15118 flag is true. A null record or null flags count as false, so AC null with DC true
    // gives true.
    val supportsPlugAndCharge: Boolean
        get() = standardsCompatibility?.iEC15118AC == true || standardsCompatibility?.iEC15118DC == true
}
