/*
 * Keeps the locations state and its side streams in relays, so the map and list screens of one
 * activity see the same values. Loads, errors and refreshes update the state by copying its latest
 * value. A place search updates the state before the search stream fires. The camera and
 * returning-from-search relays replay their last value to new subscribers.
 */
package com.nordanex.thor.screens.home

import com.google.maps.android.compose.CameraPositionState
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.model.Location
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import javax.inject.Inject

/** Locations shared by the map and list of one activity: the last loaded set, the camera and the searched place. */
class LocationsViewModel @Inject constructor(settingsPreferences: SettingsPreferences) {

    /**
     * Starts idle, with no error, origin or locations, and with the radius read from settings once
     * at construction. Because the relay has this default value, the value!! reads below never see
     * null.
     */
    private val state = BehaviorRelay.createDefault(
        LocationsState(false, null, null, false, settingsPreferences.searchRadius)
    )
    private val camera = BehaviorRelay.create<CameraPositionState>()
    /**
     * A publish relay, so a searched place reaches only the current subscribers and is not
     * replayed.
     */
    private val search = PublishRelay.create<android.location.Location>()
    private val returningFromSearch = BehaviorRelay.createDefault(false)
    private val refresh = PublishRelay.create<Unit>()

    fun locationsState(): Observable<LocationsState> = state

    /**
     * A null list is stored as empty, and the loading flag and the error are cleared in the same
     * copy.
     */
    fun processLocations(): Consumer<List<Location>?> = Consumer { locations ->
        state.accept(state.value!!.copy(loading = false, error = null, locations = locations.orEmpty()))
    }

    fun locationsError(): Consumer<String> = Consumer { state.accept(state.value!!.copy(loading = false, error = it)) }

    /** Marks the state as loading and asks the map for a new load of the locations. */
    fun refreshLocations() {
        state.accept(state.value!!.copy(loading = true))
        refresh.accept(Unit)
    }

    fun refreshRequests(): Observable<Unit> = refresh

    fun cameraPosition(): Observable<CameraPositionState> = camera

    fun cameraPositionUpdated(): Consumer<CameraPositionState> = camera

    fun searchLocation(): Observable<android.location.Location> = search

    /** A searched place: distances are measured from it and the map moves there. */
    fun searchLocationUpdated(): Consumer<android.location.Location> = Consumer { place ->
        state.accept(state.value!!.copy(searchLocation = place, fromSearch = true))
        // The state is updated before the search stream fires, so a search subscriber already
        // finds the new origin in the state.
        returningFromSearch.accept(true)
        search.accept(place)
    }

    fun isReturningFromSearch(): Observable<Boolean> = returningFromSearch

    fun returningFromSearchUpdated(): Consumer<Boolean> = returningFromSearch
}
