package com.nordanex.thor.data.vehicle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an EV model
 */
@JsonClass(generateAdapter = true)
data class VehicleModel(
    /**
     * Unique model identifier
     */
    @Json(name = "Id")
    val id: Int,

    /**
     * Reference to VehicleBrand
     */
    @Json(name = "BrandId")
    val brandId: Int,

    /**
     * Model name
     */
    @Json(name = "Name")
    val name: String,

    /**
     * Model year
     */
    @Json(name = "Year")
    val year: Int? = null,

    /**
     * AC Plug&Charge (IEC 15118) support
     */
    @Json(name = "IEC15118AC")
    val iec15118AC: Boolean = false,

    /**
     * DC Plug&Charge support
     */
    @Json(name = "IEC15118DC")
    val iec15118DC: Boolean = false,

    /**
     * Maximum AC charging power
     */
    @Json(name = "MaxACPower")
    val maxACPower: Double? = null,

    /**
     * Maximum DC charging power
     */
    @Json(name = "MaxDCPower")
    val maxDCPower: Double? = null,

    /**
     * Battery capacity
     */
    @Json(name = "BatteryCapacity")
    val batteryCapacity: Double? = null,

    /**
     * Supported charging port types
     */
    @Json(name = "ChargingPorts")
    val chargingPorts: List<String>? = null,

    /**
     * Model image URL
     */
    @Json(name = "ImageUrl")
    val imageUrl: String? = null,

    /**
     * Model versions
     */
    @Json(name = "versions")
    val versions: List<VehicleVersion>? = null
) {
    /**
     * Check if this model supports Plug & Charge
     */
    val supportsPlugAndCharge: Boolean
        get() = iec15118AC || iec15118DC
}
