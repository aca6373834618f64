/*
 * Passes search text and place ids straight to PlacesService and returns its Singles, adding
 * subscribeOn with the repository's scheduler.
 */
package com.nordanex.thor.data.places

import com.google.android.gms.maps.model.LatLng
import com.nordanex.thor.database.AppDatabase
import com.nordanex.thor.model.Place
import io.reactivex.Scheduler
import io.reactivex.Single

/** Place search results for the search screen. */
class PlacesRepository(
    private val placesRequester: PlacesService,
    private val appDatabase: AppDatabase,
    private val scheduler: Scheduler
) {
    /**
     * The service already applies its own subscribeOn, and that inner one decides the thread where
     * the request starts.
     */
    fun findPlaces(query: String): Single<List<Place>> = placesRequester.getPredictions(query).subscribeOn(scheduler)

    fun getPlaceLocation(placeId: String): Single<LatLng> = placesRequester.getPlaceLocation(placeId).subscribeOn(scheduler)
}
