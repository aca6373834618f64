/*
 * Wraps the callback-based Google Places client in RxJava Singles. Each call builds a request,
 * registers success and failure listeners that complete the emitter, and then maps or checks the
 * result. client() initialises the Places SDK the first time it is needed, using the key from
 * resources, and creates a new PlacesClient for every request. Work starts on the injected
 * scheduler when subscribed.
 */
package com.nordanex.thor.data.places

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place as GooglePlace
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.nordanex.thor.R
import com.nordanex.thor.model.Place
import io.reactivex.Scheduler
import io.reactivex.Single
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

/** Place search over Google Places. */
class PlacesService(
    private val scheduler: Scheduler,
    private val reactiveLocationProvider: ReactiveLocationProvider,
    private val context: Context
) {
    /**
     * PlacesPredictionsMapper turns the task's success result into app Place items. A failure goes
     * through tryOnError, which drops the error after disposal instead of passing it to the global
     * RxJava handler.
     */
    fun getPredictions(query: String): Single<List<Place>> =
        Single.create<FindAutocompletePredictionsResponse> { emitter ->
            client().findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setQuery(query).build())
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.tryOnError(it) }
        }.map(PlacesPredictionsMapper).subscribeOn(scheduler)

    /** The coordinates of a place found by [getPredictions]; a place without them is an error. */
    fun getPlaceLocation(placeId: String): Single<LatLng> =
        Single.create<LatLng> { emitter ->
            client().fetchPlace(FetchPlaceRequest.newInstance(placeId, listOf(GooglePlace.Field.LOCATION)))
                .addOnSuccessListener { response ->
                    response.place.location?.let { emitter.onSuccess(it) } ?: emitter.tryOnError(IllegalStateException("No location for place $placeId"))
                }
                .addOnFailureListener { emitter.tryOnError(it) }
        }.subscribeOn(scheduler)

    private fun client(): PlacesClient {
        // Initialisation runs once per process and later calls skip it. The application context is
        // passed so the SDK keeps no shorter-lived context.
        if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(context.applicationContext, context.getString(R.string.google_api_key))
        return Places.createClient(context)
    }
}
