/*
 * Converts a Places autocomplete response into the app's Place list, with one entry per prediction
 * in response order.
 */
package com.nordanex.thor.data.places

import com.nordanex.thor.model.Place
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse

internal object PlacesPredictionsMapper :
    Function1<FindAutocompletePredictionsResponse, List<Place>> {

    override fun invoke(
        response: FindAutocompletePredictionsResponse
    ): List<Place> =
        response.autocompletePredictions.mapIndexed { index, response ->
            Place(
                index = index,
                id = response.placeId,
                primaryText = response.getPrimaryText(null).toString(),
                secondaryText = response.getSecondaryText(null).toString(),
            )
        }
}
