/*
 * Moshi-mapped request bodies and responses for the signed-in user's API: connector lookup, start
 * and stop of charging, offers, periodic counters, vehicles, consents, notification settings,
 * coupons, bookings and support tickets. Every property has an explicit @Json name, so a Kotlin
 * name can change freely while the capitalised wire keys must stay as written. Properties with
 * defaults are those that a response or a caller may leave out.
 */
package com.nordanex.thor.data.dusky_private

import com.squareup.moshi.Json
import org.threeten.bp.ZonedDateTime

/** The connector behind an EVSE code, in the order DeeplinkHandler destructures it. */
data class ConnectorData(
    @Json(name = "ConnectorId") val connectorId: Long,
    @Json(name = "LocationId") val locationId: Long,
    @Json(name = "ChargePointId") val chargePointId: Long,
    @Json(name = "EvseCode") val evseCode: String,
    @Json(name = "EvseId") val evseId: Long,
    @Json(name = "ConnectorTypeId") val connectorTypeId: Int? = null,
    @Json(name = "MaxPower") val maxPower: Double? = null,
    @Json(name = "ConnectorStatusId") val connectorStatusId: Int? = null,
    @Json(name = "IsFree") val isFree: Boolean,
    @Json(name = "MinLimit") val minLimit: Int,
    @Json(name = "MaxLimit") val maxLimit: Int
)

data class StartChargingResponse(
    @Json(name = "ResultCode") val resultCode: Long,
    @Json(name = "ErrorDescription") val errorDescription: String? = null
)

/**
 * Only evse and connectorId are required; everything else defaults to null or false, so a plain
 * start leaves the limit and roaming fields null and LimitsEnabled false.
 */
data class StartChargingBody(
    @Json(name = "Evse") val evse: String,
    @Json(name = "ConnectorId") val connectorId: Long,
    @Json(name = "PreauthorizationId") val preauthorizationId: Long? = null,
    @Json(name = "CouponId") val couponId: Long? = null,
    @Json(name = "LimitsEnabled") val limitsEnabled: Boolean = false,
    @Json(name = "EnergyLimit") val energyLimit: Float? = null,
    @Json(name = "MaxChargingTimeHours") val maxChargingTimeHours: Float? = null,
    @Json(name = "RoamingActorId") val roamingActorId: Long? = null,
    @Json(name = "RoamingPlatformId") val roamingPlatformId: Long? = null
)

/**
 * Only the EVSE code is required; connector, charge point and roaming platform may each be left
 * null.
 */
data class StopChargingBody(
    @Json(name = "Evse") val evse: String,
    @Json(name = "ConnectorId") val connectorId: Long? = null,
    @Json(name = "ChargePointId") val chargePointId: Long? = null,
    @Json(name = "RoamingPlatformId") val roamingPlatformId: Long? = null
)

data class PoiOffer(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String?,
    @Json(name = "Description") val description: String? = null,
    @Json(name = "Image") val image: String? = null,
    @Json(name = "Link") val link: String? = null
)

/**
 * The counters default to zero and the flag to false, so a response that lacks a field reads as
 * nothing pending.
 */
data class PeriodicData(
    @Json(name = "UnpaidInvoicesCount") val unpaidInvoicesCount: Int = 0,
    @Json(name = "ActivePayInMethodMissing") val activePayInMethodMissing: Boolean = false,
    @Json(name = "PendingUserRequestCount") val pendingUserRequestCount: Int = 0
)

/** A car profile of the user; every vehicle the backend lists is enabled unless it says otherwise. */
data class UserVehicle(
    @Json(name = "Id") val id: Long,
    @Json(name = "IsEnabled") val isEnabled: Boolean = true
)

data class ConsentUpdateBody(@Json(name = "Accepted") val accepted: Boolean)

/**
 * settingId and serviceId together pick the setting that Enabled switches.
 */
data class NotificationSettingBody(
    @Json(name = "SettingId") val settingId: Long,
    @Json(name = "ServiceId") val serviceId: Long,
    @Json(name = "Enabled") val enabled: Boolean
)

data class AddCouponBody(@Json(name = "Code") val code: String)

/**
 * Writing this body needs a ZonedDateTime adapter on the Moshi instance in use, because Moshi has
 * none built in.
 */
data class BookingBody(
    @Json(name = "ConnectorId") val connectorId: Long,
    @Json(name = "From") val from: ZonedDateTime,
    @Json(name = "To") val to: ZonedDateTime
)

/** A support ticket (helpdesk request) as the backend lists and returns it. */
data class SupportTicket(
    @Json(name = "Id") val id: Long,
    @Json(name = "Description") val description: String,
    @Json(name = "CategoryId") val categoryId: Int? = null,
    @Json(name = "Status") val status: String? = null,
    @Json(name = "Inserted") val inserted: ZonedDateTime? = null,
    @Json(name = "LocationId") val locationId: Long? = null,
    @Json(name = "ConnectorId") val connectorId: Long? = null,
    @Json(name = "SessionId") val sessionId: Long? = null
)

/**
 * categoryId must be passed but may be null; metadata may be left out.
 */
data class AddTicketBody(
    @Json(name = "Description") val description: String,
    @Json(name = "CategoryId") val categoryId: Int?,
    @Json(name = "Metadata") val metadata: com.nordanex.thor.model.bodies.support.AddTicketMetadata? = null
)
