/*
 * Holds the optional location, connector and session ids attached to a support ticket; any of them
 * may be null.
 */
package com.nordanex.thor.model.bodies.support

import com.squareup.moshi.Json

data class AddTicketMetadata(
    @Json(name = "LocationId")
    val locationId: Long? = null,
    @Json(name = "ConnectorId")
    val connectorId: Long? = null,
    @Json(name = "SessionId")
    val sessionId: Long? = null
)
