/*
 * Passes location calls straight to LocationService, except that getLocations turns the filter
 * lists into comma-separated query strings.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.database.filters.SelectedFilters

/** The location calls of the backend. */
class LocationRequester(private val service: LocationService) {

    fun getLocation(locationId: Long) = service.getLocation(locationId)

    /**
     * For example, types 2 and 5 give "2,5". An empty list gives "", which ifEmpty turns into null
     * so Retrofit drops the parameter. Charger attributes skip that step and are sent as ""
     * anyway.
     */
    fun getLocations(lat: Double, lng: Double, radiusKm: Float, filters: SelectedFilters) = service.getLocations(
        lat, lng, radiusKm, filters.connectorTypes.joinToString(",").ifEmpty { null },
        filters.poiTypes.joinToString(",").ifEmpty { null }, filters.minPower, filters.chargerAttributes.joinToString(",")
    )

    fun getFavourites() = service.getFavourites()

    fun getConnectorTariff(connectorId: Long) = service.getConnectorTariff(connectorId)
}
