/*
 * Builds the rows of the favourites list and handles taps on them. loadFavourites checks sign-in
 * once, fetches the favourites when the user is signed in and turns them into titled sections of
 * location rows. It reports loading through the view model and pushes the rows into the screen's
 * shared data source on the main thread. A tap on a location row or the login row leads to
 * navigation.
 */
package com.nordanex.thor.screens.home.favourite

import android.content.Context
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.base.renderers.EmptyListItem
import com.nordanex.thor.base.renderers.LoginListItem
import com.nordanex.thor.base.renderers.LoginListItemRenderer
import com.nordanex.thor.data.auth.AuthRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.di.ForScreen
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.schemes.FavouriteLocationScheme.FavouriteSource
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItem
import com.nordanex.thor.screens.home.locations_list.LocationRecyclerItemRenderer
import com.nordanex.thor.screens.login.PopNavigationResolver
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.views.generic_list_items.ListItemTitle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/** The user's favourite locations by source (manual, most used, private); signed out, a login row. */
class FavouritePresenter @Inject constructor(
    private val viewModel: FavouriteViewModel,
    context: Context,
    private val dataSource: RecyclerDataSource,
    @ForScreen private val disposableManager: DisposableManager,
    private val authRepository: AuthRepository,
    private val navigator: ScreenNavigator,
    gps: GpsProvider,
    private val locationRepository: LocationRepository
) : LocationRecyclerItemRenderer.Listener, LoginListItemRenderer.Listener {

    /**
     * Only the first sign-in value is taken. An auth stream that ends without one, or any failure
     * in auth or the fetch, falls back to a single row with the loading-error text. doOnSubscribe
     * sets loading before the work starts, and doFinally clears it on success, error or disposal.
     * The subscription is registered with the screen's disposable manager.
     */
    fun loadFavourites() {
        disposableManager.add(
            authRepository.isUserAuthenticated().firstOrError()
                .flatMap<List<RecyclerItem>> { signedIn ->
                    if (!signedIn) Single.just(listOf(LoginListItem(R.string.error_favourites_login)))
                    else locationRepository.getFavourites().map { favourites -> items(favourites.map { it.toModel() }) }
                }
                .onErrorReturnItem(listOf(EmptyListItem(R.string.error_favourites_loading)))
                .doOnSubscribe { viewModel.loadingUpdated().accept(true) }
                .doFinally { viewModel.loadingUpdated().accept(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { rows -> dataSource.setData(rows) }
        )
    }

    /**
     * Empty input gives one empty-state row. Otherwise locations are grouped by source and the
     * groups are ordered by descending source priority. Each group is led by its title when it has
     * one, and keeps its input order. Example: if manual has the higher priority, manual A,
     * private B and manual C give [manual title, A, C, private title, B]. The rows carry no
     * distance.
     */
    internal fun items(locations: List<Location>): List<RecyclerItem> {
        if (locations.isEmpty()) return listOf(EmptyListItem(R.string.list_empty_no_favourites))
        return locations.groupBy { it.favouriteSource }.toSortedMap(compareByDescending { it.priority })
            .flatMap { (source, group) ->
                listOfNotNull(sectionTitle(source)?.let { ListItemTitle(it) }) + group.map { LocationRecyclerItem(it, null) }
            }
    }

    /**
     * UNKNOWN has no title, so its locations appear without a heading.
     */
    private fun sectionTitle(source: FavouriteSource) = when (source) {
        FavouriteSource.MANUALLY_ADDED -> R.string.favourites_manually_added
        FavouriteSource.MOSTLY_USED_PUBLIC -> R.string.favourites_most_used
        FavouriteSource.PRIVATE -> R.string.favorites_private_locations
        FavouriteSource.UNKNOWN -> null
    }

    override fun onLocationClicked(location: Location) {
        navigator.goToLocation(LocationChargerProperties(location.getId(), location.name, location.chargerType))
    }

    override fun onLoginClicked() {
        navigator.goToLogin(PopNavigationResolver())
    }
}
