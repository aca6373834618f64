/*
 * Runs the home map screen: it builds the Compose UI, connects the map camera to the view model,
 * handles the location permission and the device location settings, and turns map movements into
 * location reloads. ComposeContent starts collectors for location updates, searched places and
 * camera positions. The permission status then picks a path. When permission is granted, the
 * settings are checked and a GPS fix is fetched. When the user should see a rationale, a default
 * point from instance data is used instead. Otherwise permission is requested. fetchLocation
 * pushes a new camera state into the view model, and onMapMoved filters out small moves before
 * loading locations. The shared cameraPositionState field is set during composition and read by
 * newCameraPositionState, onMapMoved and onDestroyView.
 */
package com.nordanex.thor.ui.home

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.bluelinelabs.conductor.Controller
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseComposeController
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.database.filters.FiltersService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.gps.DefaultGpsProvider
import com.nordanex.thor.gps.GpsProvider
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.screens.web.WebViewInitObject
import com.nordanex.thor.ui.ScreenNavigator
import com.nordanex.thor.ui.shared.theme.AppTheme
import com.nordanex.thor.util.launchIO
import com.nordanex.thor.util.launchMain
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import com.google.accompanist.permissions.shouldShowRationale
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.gms.tasks.Task
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraPositionState
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject
import kotlin.math.abs

class HomeController : BaseComposeController() {

    @Inject
    lateinit var onlineDataService: OnlineDataService

    @Inject
    lateinit var settingsPreferences: SettingsPreferences

    @Inject
    lateinit var instanceDataRepository: InstanceDataRepository

    @Inject
    lateinit var defaultGpsProvider: DefaultGpsProvider

    @Inject
    lateinit var gpsProvider: GpsProvider

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var locationsViewModel: LocationsViewModel

    @Inject
    lateinit var filtersService: FiltersService

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    /**
     * Reassigned on every composition of ComposeContent, so it is null until the first
     * composition. newCameraPositionState and onMapMoved fall back to defaults when it is null,
     * while the camera collector and the HomeScreen call use !! and rely on composition having set
     * it first.
     */
    var cameraPositionState: CameraPositionState? = null

    /** Locations of the cluster the user tapped, listed in a sheet; empty: no sheet. */
    val clusterLocations = mutableStateOf<List<com.nordanex.thor.model.Location>>(emptyList())

    /**
     * Time of the last move that passed every filter in onMapMoved. Starting at 0 lets the first
     * move through the throttle.
     */
    private var lastMapMoveTime: Long = 0
    // Minimum time between map move updates in milliseconds
    private val mapMoveThrottleTime: Long = 500
    // To track the last region processed
    private var lastProcessedVisibleRegion: VisibleRegion? = null

    /**
     * On failure this calls itself again with noAnimate set, keeping the requested zoom, up to
     * [attemptsLeft] more times, a second apart.
     */
    @Suppress("DEPRECATION")
    fun fetchLocation(
        noAnimate: Boolean = false,
        zoomLevel: Float = DEFAULT_ZOOM,
        attemptsLeft: Int = 3
    ) {
        // Runs on the IO dispatcher. The result is pushed to the view model's camera relay before
        // switching to Main for fetchLocationUpdate, which needs the UI thread.
        launchIO {
            try {
                val location = defaultGpsProvider.location.await()
                Timber.d("Location fetched: $location")
                val latLng = LatLng(location.latitude, location.longitude)
                // Keeps the current bearing and tilt and uses the requested zoom. The default is
                // DEFAULT_ZOOM, 10.
                val newCameraPos = newCameraPositionState(latLng, zoomLevel)
                locationsViewModel.cameraPositionUpdated().accept(newCameraPos)
                withContext(Dispatchers.Main) {
                    fetchLocationUpdate(noAnimate, this@HomeController, newCameraPos, latLng)
                }
            } catch (e: Exception) {
                Timber.e(e, "Error fetching location")
                // With the default attemptsLeft of 3 there are at most four attempts in all. Each
                // retry starts a new coroutine after one second, with noAnimate set to true and
                // attemptsLeft reduced by one.
                if (attemptsLeft > 0) {
                    delay(1000)
                    fetchLocation(true, zoomLevel, attemptsLeft - 1)
                }
            }
        }
    }

    private suspend fun updateLocations(
        centerLocation: LatLng? = null,
        visibleRegion: VisibleRegion? = null
        ) : Result<List<com.nordanex.thor.model.Location>> {
        // Any exception from loadLocations becomes Result.failure, so onMapMoved only checks
        // isSuccess and never needs its own try block.
        return try {
            coroutineScope {
                loadLocations(centerLocation, this@HomeController, visibleRegion)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error getting locations")
            Result.failure(e)
        }
    }

    /**
     * Suspends for as long as the search-location stream stays active, so it must be launched in
     * its own coroutine, as ComposeContent does.
     */
    private suspend fun observeSearchLocationChanges() {
            locationsViewModel.searchLocation()
                .asFlow()
                .collect(searchLocationCollector(this@HomeController))
    }

    /**
     * retryWhen decides whether a failed stream is re-subscribed, and only errors that pass the
     * retry policy reach catchHandler. Like the search collector, this suspends until the stream
     * ends or the scope is cancelled.
     */
    private suspend fun observeLocationsUpdates() {
            flow(locationUpdates(this@HomeController))
                .retryWhen(retryPolicy())
                .catch(catchHandler(this@HomeController))
                .collect(locationsCollector(this@HomeController))
    }

    @Suppress("DEPRECATION")
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    override fun ComposeContent(
        navigateUp: () -> Unit, navigateTo: (destination: Controller) -> Unit
    ) {
        // Fallback point used when permission is refused with a rationale. It is remembered but
        // not saved, so it resets when the activity is recreated.
        val defaultLocation: MutableState<LatLng?> = remember { mutableStateOf(null) }
        // The Saver keeps the camera position across recreation, and the result is stored in the
        // field so that non-Compose code can read it.
        this.cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState()
        }

        val locationPermissionState = rememberPermissionState(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // Observe locations, searched places and camera updates once per composition entry
        LaunchedEffect(Unit) {
            // The two child launches let the camera collection below run in the effect body at the
            // same time. All three stop when ComposeContent leaves the composition.
            launch { observeLocationsUpdates() }
            launch { observeSearchLocationChanges() }
            locationsViewModel.cameraPosition()
                .asFlow()
                .collect(
                object : FlowCollector<CameraPositionState> {
                    override suspend fun emit(value: CameraPositionState) {
                        // A target of exactly 0.0, 0.0 is dropped rather than applied, so an unset
                        // position cannot move the map to that point.
                        if (value.position.target.latitude == 0.0 &&
                            value.position.target.longitude == 0.0) {
                            Timber.w("Ignoring invalid camera position (0,0)")
                            return
                        }
                        // The !! relies on the rememberSaveable assignment above having run before
                        // this effect starts.
                        cameraPositionState!!.position = value.position
                    }
                }
            )
        }

        LaunchedEffect(cameraPositionState) {
            // firstOrError takes the current flag and fails if the stream completes without a
            // value. A true flag skips the GPS fetch, so a camera placed by search is not
            // overwritten.
            val isReturningFromSearch = locationsViewModel.isReturningFromSearch()
                .firstOrError()
                .await()
            if (locationPermissionState.status == PermissionStatus.Granted &&
                cameraPositionState != null &&
                !isReturningFromSearch
                ) {
                fetchLocation()
            }
        }

        // check if user already has a charge session
        val chargingSessionFlow by onlineDataService
            .currentChargingSessionsFlow()
            .collectAsState(listOf())

        // Starts as null, so HomeScreen gets null locations until the view model first emits.
        val viewLocations by locationsViewModel.locationsState()
            .asFlow()
            .collectAsState(null)


        // Launcher for the system dialog that asks the user to turn on location. Only RESULT_OK
        // triggers a new fetch; a cancelled dialog does nothing.
        val settingsResultRequest = rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                fetchLocation()
            }
        }

        // Runs again each time the permission status changes, for example from denied to granted
        // after the request dialog, which then leads to the settings check.
        LaunchedEffect(locationPermissionState.status) {
            val isReturningFromSearch = locationsViewModel.isReturningFromSearch()
                .firstOrError()
                .await()
            when (locationPermissionState.status) {
                PermissionStatus.Granted -> {
                    Timber.d("Location permission granted, checking settings")
                    // Returning from search skips the settings check as well as the fetch that
                    // would follow it.
                    if (isReturningFromSearch) return@LaunchedEffect
                    checkLocationSetting(
                        locationSettingDisabledCallback(settingsResultRequest),
                        locationSettingEnabledCallback(this@HomeController)
                    )
                }
                else -> {
                    // A rationale is due after the user has already refused once. In that case the
                    // instance's default point is shown instead of asking again. The subscription
                    // is kept in disposables so it can be cleared with the controller.
                    if (locationPermissionState.status.shouldShowRationale) {
                        Timber.d("Should show rationale, using default location")
                        disposables.add(
                            instanceDataRepository.getInstanceData()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ instanceData ->
                                    if (!instanceData.defaultGeo.isNullOrEmpty() &&
                                        !isReturningFromSearch){
                                        // defaultGeo is read as "lat;lng". For example,
                                        // "59.9;10.7" gives LatLng(59.9, 10.7), and any parts
                                        // after the second are ignored.
                                        val (lat, lng) = instanceData.defaultGeo.split(";")
                                        defaultLocation.value = LatLng(
                                            lat.toDouble(),
                                            lng.toDouble()
                                        )
                                        launchMain { defaultLocationUpdate(this@HomeController, defaultLocation) }
                                    }
                                }, Timber::e)
                        )
                    } else {
                        // Reached when permission is not granted and no rationale is due, which
                        // includes the first launch.
                        Timber.d("Requesting permission")
                        locationPermissionState.launchPermissionRequest()
                    }
                }
            }
        }
        // Int.MAX_VALUE stands for no clustering until instance data says otherwise.
        var clusteringThreshold by remember { mutableStateOf(Int.MAX_VALUE) }

        LaunchedEffect(Unit) {
            disposables.add(
                instanceDataRepository.getInstanceData()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Only clusterMapPins decides the threshold. When it is set, the value
                            // comes from the integer resource.
                            clusteringThreshold = if (it.clusterMapPins) {
                                context.resources.getInteger(R.integer.map_clustering_threshold)
                            } else {
                                Int.MAX_VALUE
                            }
                        },
                        Timber::e
                    )
            )
        }

        val isBannerShown by activityViewModel
            .mapBanner()
            .asFlow()
            .collectAsState(initial = false)

        val filtersActive by filtersService
            .areAnyFiltersApplied()
            .asFlow()
            .collectAsState(initial = false)

        AppTheme {
            HomeScreen(
                sessions = chargingSessionFlow, onlineDataService = onlineDataService,
                clusteringThreshold = clusteringThreshold,
                onFiltersClick = filtersClick(this),
                onSearchClick = searchClick(this),
                onCustomFabClick = customFabClick(this),
                onMyLocationClick = myLocationClick(this, settingsResultRequest),
                onCurrentSessionClick = { session ->
                    activityViewModel.currentViewChargingSessionUpdated.accept(session)
                    screenNavigator.goToCurrentCharging()
                },
                cameraPositionState = cameraPositionState!!,
                locations = viewLocations?.locations,
                onLocationClick = locationClick(this),
                isLocationPermissionGranted = locationPermissionState.status == PermissionStatus.Granted,
                onMapMoved = mapMoved(this),
                bannerShown = isBannerShown,
                onBannerClick = bannerClick(this),
                onBannerClosedClick = {
                    activityViewModel.onMapBanner().accept(false)
                },
                showBottomSheetWithLocations = showClusterLocations(this),
                localisationService = localisationService,
                filtersActive = filtersActive,
            )
            // Drawn after HomeScreen so it sits on top of it. Dismissing it empties
            // clusterLocations, which hides the sheet.
            ClusterLocationsSheet(clusterLocations.value, locationClick(this)) { clusterLocations.value = emptyList() }
        }
    }

    /**
     * Same settings check as in ComposeContent, but on success it fetches at DEFAULT_USER_ZOOM
     * (15) rather than 10.
     */
    fun checkLocationSettingMethod(settingResultRequest: ActivityResultLauncher<IntentSenderRequest>) {
        checkLocationSetting(
            settingResultHandler(settingResultRequest),
            { fetchLocation(zoomLevel = DEFAULT_USER_ZOOM) }
        )
    }

    fun onMapMoved(centerLatLng: LatLng, visibleRegion: VisibleRegion) {

        // Any map move clears the returning-from-search flag, so later permission or camera
        // effects fetch GPS normally again.
        locationsViewModel.returningFromSearchUpdated().accept(false)

        // Get current zoom level
        val currentZoom = cameraPositionState?.position?.zoom ?: DEFAULT_ZOOM

        // Adaptive threshold based on zoom level (zoom out = larger threshold)
        val distanceThreshold = getMinimumDistanceThreshold(currentZoom)

        // Check if movement is significant enough to process
        if (lastProcessedVisibleRegion?.latLngBounds?.center?.let {
                // Worked example: at zoom 11 the threshold is 2000 m, so a center 1.5 km from the
                // last processed center is dropped. Before the first processed region this check
                // is skipped.
                SphericalUtil.computeDistanceBetween(it, centerLatLng) < distanceThreshold
            } == true) {
            return
        }

        // Check if this region is substantially different from the last processed one
        lastProcessedVisibleRegion?.let { lastRegion ->
            if (areSimilarRegions(lastRegion, visibleRegion)) {
                return
            }
        }

        // Time-based throttling
        val currentTime = System.currentTimeMillis()
        // The timer and the last region are updated only when a move passes every check, so
        // dropped moves never restart the 500 ms window.
        if (currentTime - lastMapMoveTime < mapMoveThrottleTime) {
            return
        }

        // Both values are recorded before the load starts. Later moves therefore compare against
        // this region even if the load fails.
        lastMapMoveTime = currentTime
        lastProcessedVisibleRegion = visibleRegion

        // Process locations
        launchMain {
            val locationsResult = updateLocations(centerLatLng, visibleRegion)
            // Failures were already logged in updateLocations, and the view model gets nothing in
            // that case.
            if (locationsResult.isSuccess) {
                locationsViewModel.processLocations()
                    .accept(locationsResult.getOrNull())
            }
        }
    }

    private fun areSimilarRegions(
        visibleRegion1: VisibleRegion,
        visibleRegion2: VisibleRegion
    ): Boolean {
        // Compares the centers and diagonals of the two bounding boxes.
        val center1 = visibleRegion1.latLngBounds.center
        val center2 = visibleRegion2.latLngBounds.center
        // Worked example: if the first diagonal is 10 km, the regions count as similar only when
        // the centers are under 500 m apart and the second diagonal lies strictly between 9 and 11
        // km.
        val dist = SphericalUtil.computeDistanceBetween(center1, center2)

        val diagonal1 = SphericalUtil.computeDistanceBetween(
            visibleRegion1.latLngBounds.northeast,
            visibleRegion1.latLngBounds.southwest
        )
        val diagonal2 = SphericalUtil.computeDistanceBetween(
            visibleRegion2.latLngBounds.northeast,
            visibleRegion2.latLngBounds.southwest
        )

        // Similar when the centers are within 5% of the first diagonal
        // and the diagonals differ by less than 10%
        return dist < (diagonal1 * 0.05) && abs(diagonal1 - diagonal2) < (diagonal1 * 0.1)
    }

    override fun onDestroyView(view: View) {

        // Hands the current camera to the view model's relay before the view is torn down, so the
        // position is not lost when the view is destroyed.
        cameraPositionState?.let { state ->
            locationsViewModel.cameraPositionUpdated().accept(state)
        }

        super.onDestroyView(view)
    }

    suspend fun updateDefaultLocation(
        location: LatLng? = null,
        locationPermissionState: Boolean
        ) {
        // Runs updateDefaultLocationBody in a child scope. The call returns only after every
        // coroutine it starts has finished, and a failure in any of them is thrown here.
        coroutineScope {
            updateDefaultLocationBody(location, locationPermissionState,this@HomeController)
        }
    }

    fun newCameraPositionState(
        newTarget: LatLng,
        newZoom: Float? = null
    ): CameraPositionState {
        // When the field is still null, the fallback uses zoom 10, with bearing and tilt left at
        // the builder defaults.
        val currentPosition = cameraPositionState?.position ?: CameraPosition.Builder()
            .target(newTarget)
            .zoom((DEFAULT_ZOOM))
            .build()
        // Worked example: current zoom 13, bearing 30 and tilt 0 with newZoom null give a camera
        // at the new target with zoom 13, bearing 30 and tilt 0.
        val cameraPosition = CameraPosition.Builder()
            .target(newTarget)
            .zoom(
                newZoom
                    ?: currentPosition.zoom
            )
            .bearing(currentPosition.bearing)
            .tilt(currentPosition.tilt)
            .build()

        return CameraPositionState(cameraPosition)
    }


    private fun checkLocationSetting(
        onDisabled: (IntentSenderRequest) -> Unit,
        onEnabled: () -> Unit,
    ) {
        // Asks Play services whether the device settings meet LOCATION_REQUEST.
        val client: SettingsClient = LocationServices.getSettingsClient(context)
        val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
            .addLocationRequest(LOCATION_REQUEST)

        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

        val onEnabledResponse = checkLocationSettingCallback( onEnabled )

        task.addOnSuccessListener { response -> onEnabledResponse.invoke( response) }

        // Only a ResolvableApiException leads to onDisabled, which receives a request for the
        // resolution dialog. Any other failure calls neither callback.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException) {
                try {
                    val intentSenderRequest = IntentSenderRequest.Builder(
                        exception.resolution
                    ).build()
                    onDisabled.invoke(intentSenderRequest)
                } catch (_: Exception) {
                    Timber.d("An error occurred fetching location Setting")
                }
            }
        }
    }

    fun openBannerLink() {
        // The page opens in the in-app web view only after instance data arrives and URLUtil
        // accepts the fixed URL.
        instanceDataRepository.getInstanceData()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ instanceData ->
                val isURLValid = URLUtil.isValidUrl("https://offers.example/mastercard")
                if (isURLValid) {
                    val uri = Uri.parse("https://offers.example/mastercard")
                    screenNavigator.goToWebView(
                        WebViewInitObject(null, uri, R.string.nav_our_service)
                    )

                }
            }, Timber::e)
    }

    companion object {
        /**
         * Used here only to describe the accuracy needed for the settings check. numUpdates = 1
         * asks for a single fix.
         */
        val LOCATION_REQUEST = LocationRequest().apply {
            // Use high accuracy
            priority = Priority.PRIORITY_HIGH_ACCURACY

            interval = 10000L // 10 seconds

            maxWaitTime = 20000L // 20 seconds
            numUpdates = 1

            // Update at a rate of 5 seconds
            fastestInterval = 5000
        }
        /**
         * DEFAULT_ZOOM is used for automatic fetches and the fallback camera. DEFAULT_USER_ZOOM is
         * used after an explicit settings check.
         */
        val DEFAULT_ZOOM = 10f
        val DEFAULT_USER_ZOOM = 15f
    }


    private fun getMinimumDistanceThreshold(zoomLevel: Float): Double {
        // The lower the zoom, the wider the view, so the distance in meters a center must move
        // before a reload grows. For example, zoom 9.5 falls in the under-10 band and gives 5000
        // m, while zoom 16 and above gives 250 m.
        return when {
            zoomLevel < 4f -> 50000.0
            zoomLevel < 6f -> 20000.0
            zoomLevel < 8f -> 10000.0
            zoomLevel < 10f -> 5000.0
            zoomLevel < 12f -> 2000.0
            zoomLevel < 14f -> 1000.0
            zoomLevel < 16f -> 500.0
            else -> 250.0
        }
    }

}
