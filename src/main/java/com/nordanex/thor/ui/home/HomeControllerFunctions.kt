/*
 * Holds the bodies that HomeController's map and screen callbacks delegate to. Each takes the
 * controller as c and works on its shared state: cameraPositionState, locationsViewModel,
 * settings, filters and the navigator. Location data flows through locationUpdates, which waits
 * for a refresh request or a timeout and then calls loadLocations for the camera target. Around
 * that flow, retryPolicy decides retries, catchHandler reports the final error and
 * locationsCollector hands each list to the view model. Every camera move goes through
 * c.cameraPositionState and is skipped while it is null.
 */
package com.nordanex.thor.ui.home

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraPositionState
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.vehicles.LocationChargerProperties
import com.nordanex.thor.util.settings.Settings
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withTimeoutOrNull

// Bodies of HomeController's map, location and screen callbacks.

internal suspend fun fetchLocationUpdate(noAnimate: Boolean, c: HomeController, camPos: CameraPositionState, latLng: LatLng) {
    // Nothing happens until the controller holds a camera state.
    val state = c.cameraPositionState ?: return
    // The new position is copied whole from camPos.
    val update = CameraUpdateFactory.newCameraPosition(camPos.position)
    // When noAnimate is set, move jumps the camera at once; otherwise animate suspends until the
    // animation finishes.
    if (noAnimate) state.move(update) else state.animate(update)
}

/** Locations around [center] (or the camera) within the visible region, else the search radius, with the active filters. */
internal suspend fun loadLocations(center: LatLng?, c: HomeController, region: VisibleRegion?): Result<List<Location>> {
    // Falls back from the given centre to the camera target. With neither, it returns an empty
    // success rather than a failure.
    val target = center ?: c.cameraPositionState?.position?.target ?: return Result.success(emptyList())
    // The radius is half the visible diagonal. computeDistanceBetween gives metres, so dividing by
    // 2000 both halves and converts to km: a 10,000 m corner-to-corner span gives 5.0 km. Without
    // a region, the saved search radius is used.
    val radiusKm = region?.latLngBounds?.let {
        (SphericalUtil.computeDistanceBetween(it.northeast, it.southwest) / 2000).toFloat()
    } ?: c.settingsPreferences.searchRadius
    // Takes only the current filter selection; firstOrError fails if the filters stream completes
    // with no value.
    val filters = c.filtersService.selectedFilters().firstOrError().await()
    // A repository error is thrown out of await rather than wrapped as Result.failure.
    return Result.success(c.locationRepository.getLocations(target.latitude, target.longitude, radiusKm, filters).await())
}

/**
 * Jumps without animation to a searched place at the user zoom level; does nothing while the
 * camera state is null.
 */
internal fun searchLocationCollector(c: HomeController) = FlowCollector<android.location.Location> { place ->
    c.cameraPositionState?.move(
        CameraUpdateFactory.newLatLngZoom(LatLng(place.latitude, place.longitude), HomeController.DEFAULT_USER_ZOOM)
    )
}

/** Reloads the camera's locations every refresh period and on each refresh request. */
internal fun locationUpdates(c: HomeController): suspend FlowCollector<List<Location>>.() -> Unit = {
    while (true) {
        // Waits up to locationRefreshSeconds for a refresh request, so 30 seconds gives a 30000 ms
        // timeout. A timeout yields null and the reload still runs, so a request only cuts the
        // wait short.
        withTimeoutOrNull(Settings(c.context).locationRefreshSeconds * 1000) {
            // The Rx refresh stream becomes a flow; first takes one request and stops collecting
            // it.
            c.locationsViewModel.refreshRequests().asFlow().first()
        }
        val camera = c.cameraPositionState
        // Skips the load while there is no camera state or its target is exactly 0,0.
        if (camera != null && camera.position.target != LatLng(0.0, 0.0)) {
            // getOrThrow rethrows a failed Result. Any exception from the load leaves the endless
            // loop, so the retry and catch handlers around the flow decide what follows.
            emit(loadLocations(camera.position.target, c, camera.projection?.visibleRegion).getOrThrow())
        }
    }
}

/**
 * Used as a retryWhen predicate, attempts count from 0, so attempt < 3 allows three retries. The 5
 * second delay runs before every decision, including the last one that gives up.
 */
internal fun retryPolicy(): suspend FlowCollector<List<Location>>.(Throwable, Long) -> Boolean = { _, attempt ->
    delay(5000)
    attempt < 3
}

/**
 * Reports the message, or toString when the message is null, to the view model instead of
 * rethrowing.
 */
internal fun catchHandler(c: HomeController): suspend FlowCollector<List<Location>>.(Throwable) -> Unit = { e ->
    c.locationsViewModel.locationsError().accept(e.message ?: e.toString())
}

/**
 * Each loaded list goes unchanged to the view model's processLocations consumer.
 */
internal fun locationsCollector(c: HomeController) = FlowCollector<List<Location>> { locations ->
    c.locationsViewModel.processLocations().accept(locations)
}

/**
 * Hands the request to the launcher, which starts the IntentSender it wraps; the result comes back
 * through the launcher's own callback.
 */
internal fun locationSettingDisabledCallback(launcher: ActivityResultLauncher<IntentSenderRequest>): (IntentSenderRequest) -> Unit =
    { launcher.launch(it) }

/**
 * Same behaviour as locationSettingDisabledCallback, built from the same launcher.
 */
internal fun settingResultHandler(launcher: ActivityResultLauncher<IntentSenderRequest>): (IntentSenderRequest) -> Unit =
    locationSettingDisabledCallback(launcher)

/**
 * Runs once settings allow location; fetches the position with fetchLocation's default arguments.
 */
internal fun locationSettingEnabledCallback(c: HomeController): () -> Unit = { c.fetchLocation() }

/**
 * The response contents are not read; any successful check counts as enabled.
 */
internal fun checkLocationSettingCallback(onEnabled: () -> Unit): (LocationSettingsResponse) -> Unit = { onEnabled() }

internal suspend fun defaultLocationUpdate(c: HomeController, state: MutableState<LatLng?>) {
    // Passes the current value of state, which may be null, with false as the second argument.
    c.updateDefaultLocation(state.value, false)
}

/** Without the location permission the map starts at the instance's default position. */
internal suspend fun updateDefaultLocationBody(location: LatLng?, permission: Boolean, c: HomeController) {
    // Stops when no default position is known or the permission is granted; only the no-permission
    // case moves the camera.
    if (location == null || permission) return
    // The new camera state goes through the view model's cameraPositionUpdated consumer at
    // DEFAULT_ZOOM, not straight to the map.
    c.locationsViewModel.cameraPositionUpdated().accept(c.newCameraPositionState(location, HomeController.DEFAULT_ZOOM))
}

internal fun filtersClick(c: HomeController): () -> Unit = { c.screenNavigator.goToFilters() }

internal fun searchClick(c: HomeController): () -> Unit = { c.screenNavigator.goToPlacesSearch() }

/** Recentres on the user's position without the settings check. */
internal fun customFabClick(c: HomeController): () -> Unit = { c.fetchLocation(zoomLevel = HomeController.DEFAULT_USER_ZOOM) }

/**
 * Unlike customFabClick, this path checks location settings first, using the launcher to resolve
 * them.
 */
internal fun myLocationClick(c: HomeController, launcher: ActivityResultLauncher<IntentSenderRequest>): () -> Unit =
    { c.checkLocationSettingMethod(launcher) }

internal fun locationClick(c: HomeController): (Location) -> Unit = { location ->
    c.screenNavigator.goToLocation(LocationChargerProperties(location.getId(), location.name, location.chargerType))
}

/**
 * A bound reference, so each map move calls onMapMoved on this controller instance.
 */
internal fun mapMoved(c: HomeController): (LatLng, VisibleRegion) -> Unit = c::onMapMoved

internal fun bannerClick(c: HomeController): () -> Unit = { c.openBannerLink() }

/**
 * Writes the tapped cluster's locations into the controller's clusterLocations state.
 */
internal fun showClusterLocations(c: HomeController): (List<Location>) -> Unit = { c.clusterLocations.value = it }

/** The locations of a tapped cluster; a tap opens that location. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ClusterLocationsSheet(locations: List<Location>, onLocationClick: (Location) -> Unit, onDismiss: () -> Unit) {
    // An empty list draws nothing, so clearing the list removes the sheet.
    if (locations.isEmpty()) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column {
            locations.forEach { location ->
                Text(
                    text = location.name,
                    modifier = Modifier.fillMaxWidth().clickable { onDismiss(); onLocationClick(location) }.padding(16.dp)
                )
            }
        }
    }
}
