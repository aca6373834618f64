/*
 * Hosts a map view whose pins come from the shared LocationsViewModel. Its selection, map type,
 * user position and same-spot lists come from MapViewModel. Subscriptions store state in
 * controller fields and apply it to the map only if the map already exists. onMapReady, which may
 * run later, reads those fields back, so nothing received before the map loaded is lost. Taps on
 * pins, clusters, empty map and buttons go to MapPresenter. The MapView lifecycle is forwarded
 * from the controller's attach, detach and destroy callbacks.
 */
package com.nordanex.thor.screens.home.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.maps.android.SphericalUtil
import com.google.maps.android.clustering.ClusterManager
import com.kokaba.poweradapter.adapter.RecyclerAdapter
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.nordanex.thor.R
import com.nordanex.thor.base.BaseBindingController
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.instance_data.InstanceDataRepository
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.database.prefs.SettingsPreferences
import com.nordanex.thor.databinding.ScreenMapBinding
import com.nordanex.thor.model.InstanceData
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.screens.home.LocationsViewModel
import com.nordanex.thor.util.settings.Settings
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import timber.log.Timber
import javax.inject.Inject

/** The old map page: clustered pins of the shared locations, a sheet for the selected one, a map type choice. */
class MapController : BaseBindingController<ScreenMapBinding>() {

    @Inject
    lateinit var presenter: MapPresenter
    @Inject
    lateinit var mapViewModel: MapViewModel
    @Inject
    lateinit var locationsViewModel: LocationsViewModel
    @Inject
    lateinit var unitFormatter: UnitFormatter
    @Inject
    lateinit var settings: Settings
    @Inject
    lateinit var onlineDataService: OnlineDataService
    @Inject
    lateinit var instanceDataRepo: InstanceDataRepository
    @Inject
    lateinit var settingsPreferences: SettingsPreferences
    @Inject
    lateinit var dataSourceMapType: RecyclerDataSource
    @Inject
    lateinit var dataSourceMapLocation: RecyclerDataSource

    /**
     * Null until onMapReady runs and again after the view is destroyed, so every use goes through
     * a safe call.
     */
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<Location>? = null
    /**
     * Last locations received, kept so that a cluster manager created later in onMapReady can be
     * filled at once.
     */
    private var locations: List<Location> = emptyList()
    /**
     * Last user position, used by onMapReady to centre a map that loads after the position
     * arrived.
     */
    private var userPosition: LatLng? = null
    private var dialog: BottomSheetDialog? = null

    override val layoutRes = R.layout.screen_map

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup): ScreenMapBinding =
        ScreenMapBinding.inflate(inflater, container, false)

    override fun onViewBound(binding: ScreenMapBinding) {
        // MapView needs onCreate before getMapAsync; passing null restores no saved map state.
        binding.map.onCreate(null)
        binding.map.getMapAsync(::onMapReady)
        binding.changeMapTypeButton.setOnClickListener { showList(dataSourceMapType) }
        binding.fabNavigate.setOnClickListener { presenter.navigateToSelectedLocation() }
        binding.fabOpenLocationDetails.setOnClickListener { presenter.openSelectedLocation() }
        // Starts locating the user as soon as the view is bound, even though the map itself may
        // not be ready yet.
        presenter.locateUser()
    }

    override fun subscriptions(view: View) = arrayOf(
        locationsViewModel.locationsState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ state ->
                binding.mapSheetProgressIndicator.isVisible = state.loading
                // Locations are stored even when no cluster manager exists yet; showLocations then
                // does nothing until onMapReady calls it again.
                locations = state.locations
                showLocations()
            }, Timber::e),
        mapViewModel.selectedLocation()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showSelected(it.toNullable()) },
        mapViewModel.mapType()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Closes whatever list sheet is open, such as the map type choice, when a map type
                // arrives.
                dialog?.dismiss()
                // If the map is not ready yet, onMapReady applies the type later by reading the
                // stream's first value.
                googleMap?.mapType = it.googleMapType
            },
        mapViewModel.userPosition()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                userPosition = it
                // Before the map is ready, only the position is kept; the camera moves in
                // onMapReady instead.
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, USER_ZOOM))
            },
        mapViewModel.locationChoice()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Locations sharing one spot arrive as rows; the sheet lets the user pick one of
                // them.
                dataSourceMapLocation.setData(it)
                showList(dataSourceMapLocation)
            }
    )

    private fun onMapReady(map: GoogleMap) {
        googleMap = map
        // Precondition: mapType() must emit at once here, since blockingFirst waits on the main
        // thread until it does.
        map.mapType = mapViewModel.mapType().blockingFirst().googleMapType
        userPosition?.let { map.moveCamera(CameraUpdateFactory.newLatLngZoom(it, USER_ZOOM)) }
        // Sessions start with an empty list so the first instance data alone is enough to build
        // the clusters. take(1) then builds the cluster manager exactly once, from that first
        // pair.
        disposables.add(
            Observable.combineLatest(
                instanceDataRepo.getInstanceData().toObservable(),
                onlineDataService.currentChargingSessions().startWith(Observable.just(emptyList())),
                BiFunction<InstanceData, List<CurrentChargingSession>, Pair<Boolean, List<CurrentChargingSession>>> { data, sessions ->
                    data.clusterMapPins to sessions
                }
            )
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (clusterPins, sessions) ->
                    val threshold = if (clusterPins) resources!!.getInteger(R.integer.map_clustering_threshold) else Int.MAX_VALUE
                    // With clustering off, the threshold is Int.MAX_VALUE in place of the resource
                    // value. The renderer gets the session list captured at this moment, which is
                    // not updated later.
                    val manager = ClusterManager<Location>(context, map)
                    manager.renderer = LocationMapRenderer(context, map, manager, threshold, sessions, onlineDataService)
                    // Returning true consumes the click so the map's default marker handling does
                    // not run as well.
                    manager.setOnClusterItemClickListener { presenter.onLocationSelected(it); true }
                    manager.setOnClusterClickListener { cluster -> onClusterClick(map, cluster.items.toList()); true }
                    // The manager must receive camera-idle and marker-click events from the map to
                    // re-cluster and to call its own click listeners.
                    map.setOnCameraIdleListener(manager)
                    map.setOnMarkerClickListener(manager)
                    // Passing null clears the selection when the empty map is tapped.
                    map.setOnMapClickListener { presenter.onLocationSelected(null) }
                    clusterManager = manager
                    // Fills the new manager with the locations that arrived before it existed.
                    showLocations()
                }, Timber::e)
        )
    }

    /** Locations at one spot are listed; others are fitted in view. */
    private fun onClusterClick(map: GoogleMap, items: List<Location>) {
        // Example: three locations at one position give one distinct position, so they are listed.
        // Two at different positions are fitted into view with 150 pixels of padding.
        if (items.map { it.position }.distinct().size == 1) {
            presenter.onLocationsAtSameSpot(items)
        } else {
            val bounds = LatLngBounds.Builder().apply { items.forEach { include(it.position) } }.build()
            map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, CLUSTER_PADDING))
        }
    }

    private fun showLocations() {
        clusterManager?.apply {
            // Every update clears and re-adds all items, then cluster() redraws; nothing is
            // diffed.
            clearItems()
            addItems(locations)
            cluster()
        }
    }

    private fun showSelected(location: Location?) {
        // Closes any open list sheet, so picking a location from it also closes it.
        dialog?.dismiss()
        (clusterManager?.renderer as? LocationMapRenderer)?.markerClicked(location)
        val sheet = BottomSheetBehavior.from(binding.mapBottomSheet)
        if (location == null) {
            sheet.state = BottomSheetBehavior.STATE_HIDDEN
            return
        }
        binding.tvLocationName.text = location.name
        binding.tvLocationAddress.text = location.address.simplified
        // Distance stays blank until a user position is known; SphericalUtil returns metres,
        // narrowed to Float for the formatter.
        binding.tvLocationDistance.text = userPosition?.let {
            unitFormatter.distanceToString(SphericalUtil.computeDistanceBetween(it, location.position).toFloat())
        }.orEmpty()
        sheet.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun showList(dataSource: RecyclerDataSource) {
        dialog?.dismiss()
        // Only one sheet is open at a time, since any previous dialog is dismissed first;
        // activity!! throws if the controller has no activity.
        dialog = BottomSheetDialog(activity!!).apply {
            setContentView(RecyclerView(context).apply {
                layoutManager = LinearLayoutManager(context)
                adapter = RecyclerAdapter(dataSource)
            })
            show()
        }
    }

    override fun onAttach(view: View) {
        super.onAttach(view)
        // Resumed after the base attach, so the map is live whenever the controller is attached.
        binding.map.onResume()
    }

    override fun onDetach(view: View) {
        // Paused before the base detach, the reverse of the order in onAttach.
        binding.map.onPause()
        super.onDetach(view)
    }

    override fun onDestroyView(view: View) {
        dialog?.dismiss()
        // The map references are cleared so late emissions find no map, and onDestroy runs before
        // super while the binding is still usable.
        clusterManager = null
        googleMap = null
        binding.map.onDestroy()
        super.onDestroyView(view)
    }

    companion object {
        /**
         * Camera zoom used for the user position, and the padding in pixels around fitted cluster
         * bounds.
         */
        private const val USER_ZOOM = 13f
        private const val CLUSTER_PADDING = 150
    }
}
