/*
 * Maps the backend's detailed location JSON with Moshi. A location holds Evse entries, each Evse
 * holds connectors, and each connector uses an IdTitle pair for its type and its status. Optional
 * parts default to null, to empty lists or to an all-null DepartureTimeBehaviourType, so that
 * nested object is never null itself.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Poi
import com.nordanex.thor.model.enums.ConnectorStatus
import com.squareup.moshi.Json

/** One location as the backend details it. */
data class LocationDetails(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "DepartureTimeBehaviourType") val departureTimeBehaviourType: DepartureTimeBehaviourType = DepartureTimeBehaviourType(),
    @Json(name = "Access") val access: Access? = null,
    @Json(name = "Address") val address: Address? = null,
    @Json(name = "Evses") val evses: List<Evse> = emptyList(),
    @Json(name = "Pois") val pois: List<Poi> = emptyList()
) {
    /** Whether a departure time is shown for sessions at this location. */
    data class DepartureTimeBehaviourType(
        @Json(name = "Id") val id: Int? = null,
        @Json(name = "TimeVisible") val timeVisible: Boolean? = null
    )

    /**
     * Connectors default to an empty list rather than null, so code walking them needs no null
     * check.
     */
    data class Evse(
        @Json(name = "Id") val id: Long,
        @Json(name = "EvseCode") val evseCode: String,
        @Json(name = "ChargePointId") val chargePointId: Long,
        @Json(name = "Connectors") val connectors: List<Connector> = emptyList()
    )

    /**
     * maxPower is optional. connectorStatus is derived from status.id: a wire id of 1 gives
     * ordinal 0, the first ConnectorStatus constant.
     */
    data class Connector(
        @Json(name = "Id") val id: Long,
        @Json(name = "ConnectorType") val connectorType: IdTitle,
        @Json(name = "MaxPower") val maxPower: Float? = null,
        @Json(name = "Status") val status: IdTitle
    ) {
        /** Wire status ids start at 1, one above the enum's position. */
        val connectorStatus: ConnectorStatus get() = ConnectorStatus.fromOrdinal(status.id - 1)
    }

    /**
     * Serves both the connector type and the status. id is required, while title defaults to null.
     */
    data class IdTitle(@Json(name = "Id") val id: Int, @Json(name = "Title") val title: String? = null)
}
