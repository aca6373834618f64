/*
 * The init block subscribes to refresh and search triggers as soon as the presenter is built, and
 * each trigger runs loadLocations. onTabSelected and refresh only forward to the view models.
 */
package com.nordanex.thor.screens.home

import android.content.Context
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.dusky_private.DuskyPrivateRepository
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.main.ActivityViewModel
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

/** Loads the locations around the searched place, else the user, with the active filters, into the shared view model. */
class HomePresenter @Inject constructor(
    private val gps: GpsProvider,
    navigator: ScreenNavigator,
    @ForScreen private val disposableManager: DisposableManager,
    private val locationRepository: LocationRepository,
    private val locationsViewModel: LocationsViewModel,
    private val homeViewModel: HomeViewModel,
    settings: Settings,
    private val settingsPreferences: SettingsPreferences,
    private val filtersService: FiltersService,
    privateRepository: DuskyPrivateRepository,
    activityViewModel: ActivityViewModel,
    instanceDataRepository: InstanceDataRepository,
    authRepository: AuthRepository,
    localisationService: LocalisationService,
    onlineDataService: OnlineDataService,
    locationsUserInputBus: LocationsUserInputBus,
    context: Context
) {
    init {
        // Search-location values are mapped to Unit so they can merge with refresh requests. An
        // error on either stream is logged and ends the subscription, which stops all further
        // loads.
        disposableManager.add(
            locationsViewModel.refreshRequests().mergeWith(locationsViewModel.searchLocation().map { })
                .subscribe({ loadLocations() }, Timber::e)
        )
    }

    fun onTabSelected(tab: HomeOpenTab) = homeViewModel.tabUpdated().accept(tab)

    /**
     * Only asks LocationsViewModel for a refresh, and no load starts here directly.
     */
    fun refresh() = locationsViewModel.refreshLocations()

    /**
     * Each call starts an independent load, and earlier loads are not cancelled, so results land
     * in the order the loads finish.
     */
    private fun loadLocations() {
        // Takes only the current state (firstOrError errors if the stream completes empty),
        // centres on a non-null searchLocation or else the GPS location, and queries with the
        // first selected filters and settingsPreferences.searchRadius. There is no observeOn, so
        // results are fed on whatever thread the chain ends on, and an error without a message is
        // reported by its toString().
        disposableManager.add(
            locationsViewModel.locationsState().firstOrError()
                .flatMap<android.location.Location> { state -> state.searchLocation?.let { Single.just(it) } ?: gps.location }
                .flatMap { from ->
                    filtersService.selectedFilters().firstOrError().flatMap { filters ->
                        locationRepository.getLocations(from.latitude, from.longitude, settingsPreferences.searchRadius, filters)
                    }
                }
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { locationsViewModel.processLocations().accept(it) },
                    { locationsViewModel.locationsError().accept(it.message ?: it.toString()) }
                )
        )
    }
}
