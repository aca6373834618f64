/*
 * Maps one favourite charging location, read from JSON by a Moshi-generated adapter using
 * capitalised keys, into the app's Location model. A missing name becomes an empty string, and the
 * source text is looked up in FavouriteSource.
 */
package com.nordanex.thor.model.schemes

import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavouriteLocationScheme(
    @Json(name = "Id")
    val id: Long,
    @Json(name = "FriendlyCode")
    val friendlyCode: String,
    @Json(name = "FriendlyName")
    val friendlyName: String?,
    @Json(name = "AvailableEvses")
    val availableEvses: Int,
    @Json(name = "Address")
    val address: Address,
    @Json(name = "Access")
    val access: Access,
    @Json(name = "LastSessionStarted")
    val lastSessionStarted: String,
    @Json(name = "NumberOfSessionsInRunningYear")
    val numberOfSessionsInRunningYear: Int?,
    @Json(name = "FavouritesSource")
    val favouriteSource: String,
    @Json(name = "Status")
    val status: Int
) {
    /**
     * The status integer is matched against LocationStatus ordinals, so a value like 99 that
     * matches none becomes NO_COMMUNICATION; the charger type is always LOCAL.
     */
    fun toModel() = Location(
        id = id,
        name = friendlyName ?: "",
        code = friendlyCode,
        address = address,
        geoLatLng = access,
        status = LocationStatus.values().firstOrNull { it.ordinal == status } ?: LocationStatus.NO_COMMUNICATION,
        availableEvses = availableEvses,
        chargerType = ChargerType.LOCAL,
        favouriteSource = FavouriteSource.fromValue(favouriteSource)
    )

    enum class FavouriteSource(val key: String, val priority: Int) {
        MANUALLY_ADDED("MANUALYADDED", 2),
        MOSTLY_USED_PUBLIC("MOSTLYUSEDPUBLIC", 1),
        PRIVATE("PRIVATE", 0),
        UNKNOWN("UNKNOWN", 3);

        companion object {
            /**
             * The match is exact and case-sensitive, so "private" or any unlisted text yields
             * UNKNOWN.
             */
            fun fromValue(key: String) = values().firstOrNull { it.key == key } ?: UNKNOWN
        }
    }
}
