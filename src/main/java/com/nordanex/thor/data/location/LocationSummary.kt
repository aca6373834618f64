/*
 * Holds the compact location form that the backend returns for area searches, along with the
 * connector tariff shape. toModel converts a summary into the app's Location.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.squareup.moshi.Json

/** A location as the map and list get it. */
data class LocationSummary(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "Status") val status: Int,
    @Json(name = "ChargerType") val chargerType: ChargerType = ChargerType.LOCAL,
    @Json(name = "Address") val address: Address = Address(),
    @Json(name = "Access") val access: Access,
    @Json(name = "AvailableEvses") val availableEvses: Int = 0,
    @Json(name = "TotalEvses") val totalEvses: Int = 0
) {
    /**
     * The name falls back to friendlyCode when friendlyName is null, so null and "A12" give "A12".
     * status goes straight to LocationStatus.fromOrdinal, so a wire 0 selects the first constant.
     * totalEvses is passed by name, so any Location parameters not given keep their defaults.
     */
    fun toModel() = Location(
        id, friendlyName ?: friendlyCode, friendlyCode, address, access, LocationStatus.fromOrdinal(status),
        availableEvses, chargerType, totalEvses = totalEvses
    )
}

/** The prices of a connector's tariff. */
data class ConnectorTariff(
    @Json(name = "Id") val id: Long,
    @Json(name = "Title") val title: String?,
    @Json(name = "Currency") val currency: String?,
    @Json(name = "PricePerKWh") val pricePerKWh: Double = 0.0,
    @Json(name = "PricePerMinute") val pricePerMinute: Double = 0.0,
    @Json(name = "SessionFee") val sessionFee: Double = 0.0
)
