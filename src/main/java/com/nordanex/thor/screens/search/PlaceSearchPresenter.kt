/*
 * Drives place search. onQueryChanged runs a PlacesRepository lookup and writes PlaceItem rows, or
 * an empty-result row, into the shared RecyclerDataSource, raising and clearing SearchViewModel's
 * loading flag around each lookup. onPlaceClicked resolves the chosen place's coordinates,
 * publishes them as the searched location on LocationsViewModel and pops the screen. All
 * subscriptions are added to the @ForScreen DisposableManager.
 */
package com.nordanex.thor.screens.search

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.data.places.PlacesRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Place
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/** Finds places for the typed text; a picked place becomes the map's searched place. */
class PlaceSearchPresenter @Inject constructor(
    private val viewModel: SearchViewModel,
    private val locationsViewModel: LocationsViewModel,
    private val navigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    private val placesRepository: PlacesRepository,
    private val dataSource: RecyclerDataSource,
    gps: GpsProvider
) {
    /**
     * The lookup in flight, kept so that the next query can cancel it.
     */
    private var search: Disposable? = null

    fun onQueryChanged(text: String) {
        // Disposing the previous lookup stops an older, slower answer from overwriting newer
        // results; its doFinally still runs on dispose and sets loading back to false.
        search?.dispose()
        // Blank or whitespace-only text clears the list and starts no lookup.
        if (text.isBlank()) {
            dataSource.setData(emptyList())
            return
        }
        // The text is trimmed, so "  berlin " is sent as "berlin". An empty answer becomes a
        // single EmptyListItem showing no_results_text, and errors are only logged through Timber.
        search = placesRepository.findPlaces(text.trim())
            .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
            .doFinally { viewModel.loadingUpdated().accept(false) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { places -> dataSource.setData(if (places.isEmpty()) listOf(EmptyListItem(R.string.no_results_text)) else places.map { PlaceItem(it) }) },
                Timber::e
            )
        disposableManager.add(search!!)
    }

    fun onPlaceClicked(place: Place) {
        disposableManager.add(
            placesRepository.getPlaceLocation(place.id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ latLng ->
                    locationsViewModel.searchLocationUpdated().accept(
                        android.location.Location(place.primaryText).apply {
                            latitude = latLng.latitude
                            longitude = latLng.longitude
                        }
                    )
                    navigator.pop()
                }, Timber::e)
        )
    }
}
