package com.nordanex.thor.data.location

import com.squareup.moshi.Json

/** One location as the backend details it. */
data class LocationDetails(
    @Json(name = "Id") val id: Long,
    @Json(name = "FriendlyCode") val friendlyCode: String,
    @Json(name = "FriendlyName") val friendlyName: String?,
    @Json(name = "DepartureTimeBehaviourType") val departureTimeBehaviourType: DepartureTimeBehaviourType = DepartureTimeBehaviourType()
) {
    /** Whether a departure time is shown for sessions at this location. */
    data class DepartureTimeBehaviourType(
        @Json(name = "Id") val id: Int? = null,
        @Json(name = "TimeVisible") val timeVisible: Boolean? = null
    )
}
