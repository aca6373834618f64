/*
 * Turns each LocationsState from the shared LocationsViewModel into list rows and pushes them into
 * the screen's RecyclerDataSource. The subscription opens in init and is handed to the screen's
 * DisposableManager, so listening starts as soon as the presenter is built. Refresh goes back to
 * the view model, and row taps leave through the navigator.
 */
package com.nordanex.thor.screens.home.locations_list

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.LocationsState
import com.nordanex.thor.screens.home.LocationsUserInputBus
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.list.ListItemCutoffCardMessage
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/** Fills the list with the shared locations, nearest first, cut to the maximum length. */
class LocationsListPresenter @Inject constructor(
    private val locationsViewModel: LocationsViewModel,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager,
    gps: GpsProvider,
    private val settings: Settings,
    localisationService: LocalisationService,
    private val navigator: ScreenNavigator,
    locationsUserInputBus: LocationsUserInputBus
) : LocationRecyclerItemRenderer.Listener {

    init {
        // Mapping runs on the upstream thread; only setData moves to the main thread. An error is
        // logged and ends the subscription, after which the list no longer updates.
        disposableManager.add(
            locationsViewModel.locationsState()
                .map { items(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataSource.setData(it) }, Timber::e)
        )
    }

    internal fun items(state: LocationsState): List<RecyclerItem> {
        val sorted = state.sortedLocations
        // With no locations, nothing is shown while loading and a single no-results row
        // afterwards, so the message never flashes during a load.
        if (sorted.isEmpty()) return if (state.loading) emptyList() else listOf(EmptyListItem(R.string.no_results_text))
        // Example: with a maximum of 50 and 70 locations, 50 rows are built and a cutoff row is
        // appended. Distance is null when no search location is set.
        val rows = sorted.take(settings.maxLocationsListItems).map { location ->
            LocationRecyclerItem(location, state.searchLocation?.let { from ->
                FloatArray(1).also {
                    // distanceBetween writes the distance in metres into the first element of the
                    // one-slot array.
                    android.location.Location.distanceBetween(from.latitude, from.longitude, location.position.latitude, location.position.longitude, it)
                }[0]
            })
        }
        // Compares the untrimmed size, so the cutoff row appears only when rows were dropped.
        return if (sorted.size > settings.maxLocationsListItems) rows + ListItemCutoffCardMessage(R.string.list_cutoff_message) else rows
    }

    fun onRefresh() = locationsViewModel.refreshLocations()

    override fun onLocationClicked(location: Location) {
        navigator.goToLocation(LocationChargerProperties(location.getId(), location.name, location.chargerType))
    }
}
