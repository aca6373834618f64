package com.nordanex.thor.data.location

/** The location calls of the backend. */
class LocationRequester(private val service: LocationService) {

    fun getLocation(locationId: Long) = service.getLocation(locationId)
}
