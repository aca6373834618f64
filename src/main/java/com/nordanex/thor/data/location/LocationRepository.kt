/*
 * Exposes the location calls as RxJava Singles. Each method takes a requester from the provider at
 * call time, delegates to it, and moves subscription onto the network scheduler. Only getLocations
 * reshapes the result, turning each LocationSummary into the app's Location model.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.base.BaseRepository
import com.nordanex.thor.database.filters.SelectedFilters
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.nordanex.thor.networking.HttpResultParser
import com.squareup.moshi.Moshi
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

/** Charging locations. */
@Singleton
class LocationRepository @Inject constructor(
    moshi: Moshi,
    private val localisationService: LocalisationService,
    private val requesterProvider: Provider<LocationRequester>,
    @Named("network_scheduler") private val scheduler: Scheduler,
    httpResultParser: HttpResultParser
) : BaseRepository(moshi, httpResultParser) {

    /**
     * With subscribeOn, the request starts on the named network scheduler whichever thread
     * subscribes. Errors from the call reach the subscriber unchanged.
     */
    fun getLocation(locationId: Long): Single<LocationDetails> =
        requesterProvider.get().getLocation(locationId).subscribeOn(scheduler)

    /** The locations within [radiusKm] of the point that pass the filters. */
    fun getLocations(lat: Double, lng: Double, radiusKm: Float, filters: SelectedFilters): Single<List<Location>> =
        requesterProvider.get().getLocations(lat, lng, radiusKm, filters).map { list -> list.map { it.toModel() } }.subscribeOn(scheduler)

    /**
     * Uses the same pattern for favourites. The backend list is passed on as
     * FavouriteLocationScheme objects with no mapping.
     */
    fun getFavourites(): Single<List<FavouriteLocationScheme>> = requesterProvider.get().getFavourites().subscribeOn(scheduler)

    fun getConnectorTariff(connectorId: Long): Single<ConnectorTariff> =
        requesterProvider.get().getConnectorTariff(connectorId).subscribeOn(scheduler)
}
