/*
 * Connects a GoogleMap to a ClusterManager of Location items, keeps the manager's items in step
 * with the given locations, and reports camera moves back to the caller. Nothing is stored
 * locally: the manager, last threshold and init flag live in Compose state holders read and
 * written through HomeScreenState, so repeated calls reuse one manager. The steps run in a fixed
 * order: the manager is created and stored first, then the renderer is rebuilt on a threshold
 * change, then items are synced, then the camera-idle listener is installed. The later steps read
 * the manager back from state, so they depend on the first step.
 */
package com.nordanex.thor.ui.home

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.home.map.LocationMapRenderer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.google.maps.android.clustering.ClusterManager
import kotlin.math.min

internal fun onHomeMapReady(
    map: GoogleMap,
    context: Context,
    clusteringThreshold: Int,
    sessions: List<CurrentChargingSession>,
    clusterManagerState: MutableState<ClusterManager<Location>?>,
    onlineDataService: OnlineDataService?,
    onCurrentSessionClick: (CurrentChargingSession) -> Unit,
    selectedLocationState: MutableState<Location?>,
    showBottomSheetWithLocations: (List<Location>) -> Unit,
    previousThresholdState: MutableIntState,
    locations: List<Location>,
    onMapMoved: (LatLng, VisibleRegion) -> Unit,
    mapInitedState: MutableState<Boolean>,
) {
    // Setup runs only while no manager is stored, so listeners are attached once. The click
    // listener keeps the sessions list passed on that first call.
    if (HomeScreenState.clusterManager(clusterManagerState) == null) {
        val clusterManager = ClusterManager<Location>(context, map).apply {
            renderer = LocationMapRenderer(
                appContext = context,
                map = map,
                clusterManager = this,
                clusteringThreshold = clusteringThreshold,
                currentSessions = sessions,
                onlineDataService = onlineDataService,
            )

            // When the first session's locationId matches the tapped location, the tap opens that
            // session instead of selecting the marker. Every branch returns true, which consumes
            // the click so the map skips its default marker handling.
            setOnClusterItemClickListener { location ->
                if (sessions.firstOrNull() != null) {
                    if (sessions.firstOrNull()?.locationId == location.getId()) {
                        sessions.firstOrNull()?.let { onCurrentSessionClick(it) }
                        true
                    } else {
                        setSelectedLocation(selectedLocationState, location)
                        (renderer as? LocationMapRenderer)?.markerClicked(location)
                        true
                    }
                } else {
                    setSelectedLocation(selectedLocationState, location)
                    (renderer as? LocationMapRenderer)?.markerClicked(location)
                    true
                }
            }

            // Example: 120 items at zoom 8 zoom in by 2 around the cluster centre, 40 items fit
            // their bounds with 150 px padding, and 120 items at zoom 12 fall to the final branch
            // and also zoom in by 2.
            setOnClusterClickListener { cluster ->
                val currentZoom = map.cameraPosition.zoom
                val maxZoom = map.maxZoomLevel

                val items = cluster.items.toList()
                // Items are grouped by exact coordinates. If every item shares one point, no zoom
                // can split them, so the whole cluster is listed in the bottom sheet instead.
                val itemsByCoordinates = items.groupBy { location ->
                    LatLng(location.position.latitude, location.position.longitude)
                }

                if (itemsByCoordinates.size == 1) {
                    showBottomSheetWithLocations(items)
                } else if (items.size >= 100 && currentZoom < 10) {
                    val zoomIncrease = 2f
                    // The zoom is capped at maxZoomLevel; for example, zoom 20.5 with a maximum of
                    // 21 becomes 21, not 22.5.
                    val newZoom = min(currentZoom + zoomIncrease, maxZoom)
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            cluster.position,
                            newZoom
                        )
                    )
                } else if (items.size < 100) {
                    val builder = LatLngBounds.Builder()
                    items.forEach { location ->
                        builder.include(
                            LatLng(
                                location.position.latitude,
                                location.position.longitude
                            )
                        )
                    }
                    val bounds = builder.build()
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            150
                        )
                    )
                } else {
                    val zoomIncrease = 2f
                    val newZoom = min(currentZoom + zoomIncrease, maxZoom)
                    map.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            cluster.position,
                            newZoom
                        )
                    )
                }
                true
            }
        }

        // Tapping empty map clears both the selection state and the renderer's highlighted marker.
        map.setOnMapClickListener {
            setSelectedLocation(selectedLocationState, null)
            (clusterManager.renderer as? LocationMapRenderer)?.markerClicked(null)
        }
        setClusterManager(clusterManagerState, clusterManager)
        // Routing marker clicks through the manager is what makes the item and cluster listeners
        // above fire.
        map.setOnMarkerClickListener(HomeScreenState.clusterManager(clusterManagerState))
    }

    // The renderer holds the threshold, so a change needs a new renderer. The !! relies on the
    // manager having been stored by the block above.
    if (HomeScreenState.previousThreshold(previousThresholdState) != clusteringThreshold) {
        HomeScreenState.clusterManager(clusterManagerState)?.renderer = LocationMapRenderer(
            appContext = context,
            map = map,
            clusterManager = HomeScreenState.clusterManager(clusterManagerState)!!,
            clusteringThreshold = clusteringThreshold,
            currentSessions = sessions,
            onlineDataService = onlineDataService,
        )
        HomeScreenState.setPreviousThreshold(previousThresholdState, clusteringThreshold)
    }

    HomeScreenState.clusterManager(clusterManagerState)?.let { clusterManager ->
        if (locations.isNotEmpty()) {
            // Items are keyed by getId(). If locations holds the same id twice, the later object
            // replaces the earlier one, while LinkedHashMap keeps the first insertion order.
            val existingIds = HashMap<Long, Location>()
            for (item in clusterManager.algorithm.items) {
                existingIds[item.getId()] = item
            }
            val newIds: MutableMap<Long, Location> = LinkedHashMap<Long, Location>()
            for (location in locations) {
                newIds[location.getId()] = location
            }

            // Example: existing ids {1,2} and incoming ids {2,3} give 2 to update and 3 as new. Id
            // 1 stays in the manager, because nothing removes ids that are missing from locations.
            // An empty locations list leaves the manager unchanged.
            val stationsToUpdate = newIds.filter { existingIds.keys.contains(it.key) }
            val stationsNew = newIds.filterNot { existingIds.keys.contains(it.key) }

            var needsReclustering = false
            if (stationsToUpdate.isNotEmpty()) {
                // Items being updated are removed by their old stored instance, then re-added as
                // the new object below, so their position and data are refreshed.
                stationsToUpdate.entries.mapNotNull { entry ->
                    val location: Location? = existingIds[entry.key]
                    location
                }.forEach { location: Location ->
                    clusterManager.removeItem(location)
                }

                needsReclustering = true
            }

            val newLocationsToAdd = mutableListOf<Location>()
            if (stationsToUpdate.isNotEmpty()) {
                newLocationsToAdd.addAll(stationsToUpdate.values)
            }
            if (stationsNew.isNotEmpty()) {
                newLocationsToAdd.addAll(stationsNew.values)
            }

            if (newLocationsToAdd.isNotEmpty()) {
                clusterManager.addItems(newLocationsToAdd)
                needsReclustering = true
            }

            // Force recluster only if needed
            if (needsReclustering) {
                // removeItem and addItems only change the item set; cluster() recomputes the
                // markers.
                clusterManager.cluster()
            }
        }
    }

    // Add camera idle listener
    map.setOnCameraIdleListener {
        // The listener is replaced on every call. The manager reclusters for the new viewport
        // first, then the renderer receives the zoom.
        HomeScreenState.clusterManager(clusterManagerState)?.let { clusterManager ->
            clusterManager.onCameraIdle()
            // Let the renderer react to the new zoom level
            (clusterManager.renderer as? LocationMapRenderer)?.onCameraIdle(map.cameraPosition.zoom)
        }

        // onMapMoved is called only after the map is marked initialised, and never for an idle
        // event whose target latitude is exactly 0.0.
        if (map.cameraPosition.target.latitude != 0.0 && HomeScreenState.mapInited(
                mapInitedState
            )
        ) {
            onMapMoved(map.cameraPosition.target, map.projection.visibleRegion)
        }
    }
}
