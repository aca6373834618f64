/*
 * Checks the location queries behind the map. The first test calls the repository's getLocations
 * around a fixed point with a radius and filters. The second runs HomePresenter's refresh, which
 * loads around the GPS position until a searched place replaces it. Every query turns all charger
 * attributes on, so results differ only by the filters each case sets.
 */
package com.nordanex.thor.screens.home

import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.database.filters.ChargerAttributeFilter
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.filters.SelectedFilters
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.screens.home.map.HomeViewModel
import com.nordanex.thor.screens.locationRepository
import com.nordanex.thor.waitUntil
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Which locations the map loads: around the searched place rather than the user, within the radius, passing the filters. */
@RunWith(RobolectricTestRunner::class)
class HomeLocationsRulesTest {
    /**
     * The repository is built without a token.
     */
    private val repository = locationRepository(null)

    private val all = ChargerAttributeFilter.values().toSet() // every charger attribute shown

    /**
     * An Android Location carrying only a latitude and a longitude.
     */
    private fun place(lat: Double, lng: Double) = android.location.Location("").apply { latitude = lat; longitude = lng }

    @Test
    fun theLocationsNearAPointPassTheFilters() {
        // copy keeps each case's own filters and overwrites only chargerAttributes.
        fun ids(radius: Float, filters: SelectedFilters = SelectedFilters()) =
            repository.getLocations(51.5347, -0.1246, radius, filters.copy(chargerAttributes = all)).blockingGet().map { it.getId() }
        assertEquals(listOf(1L, 2L), ids(200f))
        // Radius 200 finds locations 1 and 2, while radius 10 finds only 1, so location 2 lies
        // between the two radii.
        assertEquals(listOf(1L), ids(10f))
        // Connector types 3 and 4, or a minimum power of 50, leave only location 2; POI type 1
        // leaves only location 1.
        assertEquals(listOf(2L), ids(200f, SelectedFilters(connectorTypes = setOf(3L, 4L))))
        assertEquals(listOf(2L), ids(200f, SelectedFilters(minPower = 50)))
        assertEquals(listOf(1L), ids(200f, SelectedFilters(poiTypes = setOf(1L))))
    }

    @Test
    fun aSearchedPlaceIsLoadedAroundInsteadOfTheUser() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val viewModel = LocationsViewModel(SettingsPreferences(context))
        // The GPS reports position 0,0, far from both locations, so the first load is empty.
        val gps = mockk<GpsProvider> { every { location } returns Single.just(place(0.0, 0.0)) }
        val filters = mockk<FiltersService> { every { selectedFilters() } returns Observable.just(SelectedFilters(chargerAttributes = all)) }
        // The presenter is built with its many collaborators relaxed, and only refresh is called,
        // to start the first load.
        HomePresenter(
            gps, mockk(relaxed = true), DisposableManager(), repository, viewModel, HomeViewModel(), mockk(relaxed = true),
            SettingsPreferences(context), filters, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), context
        ).refresh()
        // The wait is for loading to end rather than for results, since no results are expected.
        waitUntil("the locations around the user") { !viewModel.locationsState().blockingFirst().loading }
        assertEquals(emptyList<Any>(), viewModel.locationsState().blockingFirst().locations)

        // A searched place near the fixed point starts a new load around that place.
        viewModel.searchLocationUpdated().accept(place(51.53, -0.12))
        waitUntil("the locations around the place") { viewModel.locationsState().blockingFirst().locations.isNotEmpty() }
        assertEquals(1L, viewModel.locationsState().blockingFirst().locations.first().getId())
        // The GPS is read only once, for the first load; the search load uses the place instead.
        verify(exactly = 1) { gps.location }
    }
}
