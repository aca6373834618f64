package com.nordanex.thor.data.places

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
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
    fun getPredictions(query: String): Single<List<Place>> =
        Single.create<FindAutocompletePredictionsResponse> { emitter ->
            if (!Places.isInitialized()) Places.initializeWithNewPlacesApiEnabled(context.applicationContext, context.getString(R.string.google_api_key))
            Places.createClient(context).findAutocompletePredictions(FindAutocompletePredictionsRequest.builder().setQuery(query).build())
                .addOnSuccessListener { emitter.onSuccess(it) }
                .addOnFailureListener { emitter.tryOnError(it) }
        }.map(PlacesPredictionsMapper).subscribeOn(scheduler)
}
