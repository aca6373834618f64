/*
 * Declares the Retrofit endpoints for a single location, the filtered list around a point, the
 * user's favourites and a connector's tariff, each returning an RxJava Single.
 */
package com.nordanex.thor.data.location

import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface LocationService {

    /**
     * Retrofit replaces {id} in the path with locationId, and the tariff call does the same with
     * connectorId.
     */
    @GET("api/locations/{id}")
    @Headers("auth_optional:_")
    fun getLocation(@Path("id") locationId: Long): Single<LocationDetails>

    /** Type ids are comma-separated; null or empty filters nothing out. Charger attributes: the ones shown, comma-separated. */
    @GET("api/locations")
    @Headers("auth_optional:_")
    fun getLocations(
        @Query("lat") lat: Double,
        @Query("lng") lng: Double,
        @Query("radius") radiusKm: Float,
        @Query("connectorTypeIds") connectorTypeIds: String?,
        @Query("poiTypeIds") poiTypeIds: String?,
        @Query("minPower") minPower: Int,
        @Query("chargerAttributes") chargerAttributes: String
    ): Single<List<LocationSummary>>

    /**
     * This is the only call here without the auth_optional header.
     */
    @GET("api/me/favourites")
    fun getFavourites(): Single<List<FavouriteLocationScheme>>

    @GET("api/connectors/{id}/tariff")
    @Headers("auth_optional:_")
    fun getConnectorTariff(@Path("id") connectorId: Long): Single<ConnectorTariff>
}
