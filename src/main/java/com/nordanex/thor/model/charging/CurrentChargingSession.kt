/*
 * Reads the live charging session the backend reports: where it runs (EVSE, connector, charge
 * point, location, station), when it started and connected, and what it has drawn so far. The
 * connector, charge point and location ids default to 0, and communication defaults to true, when
 * their keys are absent. Station has no default.
 */
package com.nordanex.thor.model.charging

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

/**
 * chargingType uses the ChargingTypeEnum values (1 for AC, 2 for DC) and can be passed to
 * Authorize.Version.getMaxChargingPower. chargingFrom, energyConsumed and power have no defaults
 * but accept null. With no IsRoaming key, isRoaming(false) gives false and isRoaming(true) gives
 * true.
 */
data class CurrentChargingSession(
    @Json(name = "SessionId")
    val sessionId: Long? = null,
    @Json(name = "Evse")
    val evse: String = "",
    @Json(name = "ConnectorId")
    val connectorId: Long = 0L,
    @Json(name = "ChargePointId")
    val chargePointId: Long = 0L,
    @Json(name = "LocationId")
    val locationId: Long = 0L,
    @Json(name = "Station")
    val station: String,
    @Json(name = "RoamingPlatformId")
    val roamingPlatformId: Long? = null,
    @Json(name = "IsRoaming")
    val roaming: Boolean? = null,
    @Json(name = "ChargingFrom")
    val chargingFrom: ZonedDateTime?,
    @Json(name = "ConnectedFrom")
    val connectedFrom: ZonedDateTime? = null,
    @Json(name = "DepartureTime")
    val departureTime: ZonedDateTime? = null,
    @Json(name = "EnergyConsumed")
    val energyConsumed: Float?,
    @Json(name = "Power")
    val power: Float?,
    @Json(name = "MaxPower")
    val maxPower: Float = 0f,
    @Json(name = "StateOfCharge")
    val stateOfCharge: Float? = null,
    @Json(name = "Communication")
    val communication: Boolean = true,
    @Json(name = "ConnectorStatusId")
    val connectorStatusId: Int? = null,
    @Json(name = "ChargingType")
    val chargingType: Int? = null,
    @Json(name = "EnergyLimit")
    val energyLimit: Float? = null,
    @Json(name = "MaxChargingTimeHours")
    val maxChargingTimeHours: Float? = null
) {
    /** Whether the session runs on a roaming charger; [default] when the backend does not say. */
    fun isRoaming(default: Boolean): Boolean = roaming ?: default
}
