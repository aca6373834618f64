/*
 * Loads the location of the first running charging session once and turns it into list items: one
 * header, then one item for each point of interest. The screen's DisposableManager holds the
 * subscription, and the view model's loading flag is bound around the request. Clicks on point
 * rows come back through onPoiClicked.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.di.ScreenScope
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Poi
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.util.extensions.bindProgressVM
import com.nordanex.thor.util.settings.Settings
import io.reactivex.android.schedulers.AndroidSchedulers
import timber.log.Timber
import javax.inject.Inject

/** Fills the location tab with the location of the first running session. */
@ScreenScope
class LocationDetailsPresenter @Inject constructor(
    val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager,
    onlineDataService: OnlineDataService,
    private val screenNavigator: ScreenNavigator,
    locationRepository: LocationRepository,
    settings: Settings,
    viewModel: LocationDetailsViewModel
) {

    init {
        // Waits for the first non-empty sessions list, so empty lists are skipped rather than
        // ending the chain. If the stream completes with only empty lists, firstOrError fails with
        // NoSuchElementException and the error is only logged. Only the first session's location
        // is fetched. The result replaces the data source's items, with the header first.
        disposableManager.add(
            onlineDataService.currentChargingSessions()
                .filter { it.isNotEmpty() }
                .firstOrError()
                .flatMap { sessions -> locationRepository.getLocation(sessions.first().locationId) }
                .bindProgressVM(viewModel.loading)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataSource.setData(listOf(LocationDetailsHeaderItem(it)) + it.pois.map(::PoiItem)) }, { Timber.e(it) })
        )
    }

    /**
     * Called by the point renderers; opens the details screen of the clicked point.
     */
    fun onPoiClicked(poi: Poi) {
        screenNavigator.goToPoiDetails(poi)
    }
}
