/*
 * A snapshot of the locations screen that LocationsViewModel emits, together with a distance
 * ordering of its locations.
 */
package com.nordanex.thor.screens.home

import com.nordanex.thor.model.Location

/**
 * Locations on the map and in the list. [searchLocation] is the point distances are measured from
 * (the searched place, or the user's position); [fromSearch] tells it came from a place search.
 */
data class LocationsState(
    val loading: Boolean,
    val error: String?,
    val searchLocation: android.location.Location?,
    val fromSearch: Boolean,
    val searchRadius: Float,
    val locations: List<Location> = emptyList()
) {
    /**
     * Recomputed on every read. With an origin, locations are sorted in ascending order of the
     * metres that Location.distanceBetween writes into slot 0 of the array, and ties keep their
     * list order. With no origin, the list comes back unchanged. Example: locations 2 km and 500 m
     * away come out with the 500 m one first.
     */
    val sortedLocations: List<Location>
        get() = searchLocation?.let { from ->
            locations.sortedBy { location ->
                FloatArray(1).also {
                    android.location.Location.distanceBetween(from.latitude, from.longitude, location.position.latitude, location.position.longitude, it)
                }[0]
            }
        } ?: locations
}
