/*
 * Turns map screen events into MapViewModel updates and navigation. Row and marker clicks are
 * pushed into the view model's relays, and the map view reads them from there.
 * openSelectedLocation and navigateToSelectedLocation read the current selection back
 * synchronously and do nothing when there is none. locateUser starts one GPS request per call and
 * pushes its result, or a fallback position from the settings, into the view model on the main
 * thread.
 */
package com.nordanex.thor.screens.home.map

import com.gojuno.koptional.toOptional
import com.google.android.gms.maps.model.LatLng
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/** Listener of the map type and location pick lists; opens or navigates to the selected location. */
class MapPresenter @Inject constructor(
    private val viewModel: MapViewModel,
    private val navigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    locationsViewModel: LocationsViewModel,
    private val gpsProvider: GpsProvider,
    private val settingsPreferences: SettingsPreferences,
    mapTypeDataSource: RecyclerDataSource
) {
    init {
        // Fills the map type list on construction: a title row, then one MapTypeItem per MapType
        // in declaration order. That gives three rows: title, NORMAL, SATELLITE.
        mapTypeDataSource.setData(listOf(ListItemTitle(R.string.select_map_type)) + MapType.values().map { MapTypeItem(it) })
    }

    fun onMapTypeSelected(type: MapType) = viewModel.mapTypeUpdated().accept(type)

    /**
     * A null location becomes None, which clears the selection so both actions below do nothing.
     */
    fun onLocationSelected(location: Location?) = viewModel.selectedLocationUpdated().accept(location.toOptional())

    /** Several locations at one spot: the user picks one from a list. */
    fun onLocationsAtSameSpot(locations: List<Location>) = viewModel.locationChoiceUpdated().accept(locations)

    fun openSelectedLocation() {
        val location = viewModel.currentSelectedLocation() ?: return
        navigator.goToLocation(LocationChargerProperties(location.getId(), location.name, location.chargerType))
    }

    /**
     * Stops when there is no selection or the selected location has no position.
     */
    fun navigateToSelectedLocation() {
        val position = viewModel.currentSelectedLocation()?.position ?: return
        navigator.goToGoogleNavigation(position.longitude, position.latitude)
    }

    /** Centres on the user, or on the default position when no fix comes. */
    fun locateUser() {
        // Every call subscribes anew and hands the subscription to disposableManager. A GPS error
        // is replaced by the default position, so the view model still gets a value.
        disposableManager.add(
            gpsProvider.location
                .map { LatLng(it.latitude, it.longitude) }
                .onErrorReturn { defaultPosition() }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.userPositionUpdated(), Timber::e)
        )
    }

    private fun defaultPosition(): LatLng {
        // Reads the setting as "lat;lng", or "0;0" when it is unset. For example, "1.5; 2.25"
        // gives 1.5 and 2.25. Fewer than two parts, or a part that is not a number, throws inside
        // onErrorReturn, and that error reaches Timber::e instead of the view model.
        val (lat, lng) = (settingsPreferences.defaultLocation ?: "0;0").split(";").map { it.trim().toDouble() }
        return LatLng(lat, lng)
    }
}
