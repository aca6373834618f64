/*
 * Exercises LocationsViewModel on its own, with real SettingsPreferences on Robolectric's context.
 * refreshLocations marks loading and emits a refresh request, and processLocations ends loading
 * with the new list. A searched place reorders sortedLocations by distance from it and emits a map
 * move.
 */
package com.nordanex.thor.screens.home

import androidx.test.core.app.ApplicationProvider
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.model.Access
import com.nordanex.thor.model.Address
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The locations shared by the map and the list: loading, refresh requests, the searched place and the order by distance. */
@RunWith(RobolectricTestRunner::class)
class LocationsViewModelTest {

    private val viewModel = LocationsViewModel(SettingsPreferences(ApplicationProvider.getApplicationContext()))

    /**
     * Every test location sits at longitude 14.5, so distance from a place on that longitude
     * depends only on latitude.
     */
    private fun location(id: Long, lat: Double) = Location(
        id, "L$id", "C$id", Address(), Access(lat, 14.5), LocationStatus.AVAILABLE, 1, ChargerType.LOCAL
    )

    @Test
    fun refreshMarksLoadingAndAsksForALoadWhichNewLocationsEnd() {
        // The subscription is made before the refresh, so the request is counted.
        val requests = viewModel.refreshRequests().test()
        viewModel.refreshLocations()
        assertTrue(viewModel.locationsState().blockingFirst().loading)
        assertEquals(1, requests.valueCount())

        viewModel.processLocations().accept(listOf(location(1, 46.0)))
        val state = viewModel.locationsState().blockingFirst()
        assertFalse(state.loading)
        assertEquals(1, state.locations.size)
        // 50 is the search radius the state carries after this first load.
        assertEquals(50f, state.searchRadius)
    }

    @Test
    fun aSearchedPlaceMovesTheMapAndOrdersTheLocationsByDistanceFromIt() {
        val moves = viewModel.searchLocation().test()
        viewModel.processLocations().accept(listOf(location(1, 47.0), location(2, 46.1), location(3, 46.5)))
        // Without a searched place, sortedLocations keeps the received order 1, 2, 3.
        assertEquals(listOf(1L, 2L, 3L), viewModel.locationsState().blockingFirst().sortedLocations.map { it.getId() })

        val place = android.location.Location("").apply { latitude = 46.0; longitude = 14.5 }
        viewModel.searchLocationUpdated().accept(place)

        // From latitude 46.0, location 2 at 46.1 is 0.1° away, location 3 at 46.5 is 0.5° away and
        // location 1 at 47.0 is 1.0° away, which gives the order 2, 3, 1.
        assertEquals(listOf(2L, 3L, 1L), viewModel.locationsState().blockingFirst().sortedLocations.map { it.getId() })
        assertTrue(viewModel.isReturningFromSearch().blockingFirst())
        // The search also sets the returning-from-search flag and emits exactly one map move.
        assertEquals(1, moves.valueCount())
    }
}
