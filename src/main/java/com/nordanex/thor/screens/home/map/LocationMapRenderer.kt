/*
 * Draws charging locations on a Google Map through the maps-utils cluster renderer. Each Location
 * becomes a pin bitmap drawn from an inflated layout, and each cluster becomes a badge whose label
 * is bucketed by size. Both kinds of icon share one cache keyed by visual state, so pins that look
 * the same reuse one BitmapDescriptor. markerClicked tracks a single selected location and redraws
 * the old and new markers so the selected one is scaled up and raised in z-order. Rx subscriptions
 * made while drawing charging pins are collected and cleared in onRemove.
 */
package com.nordanex.thor.screens.home.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.nordanex.thor.R
import com.nordanex.thor.data.online_data.OnlineDataService
import com.nordanex.thor.model.Location
import com.nordanex.thor.model.charging.CurrentChargingSession
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A group is drawn as a cluster only when its size is strictly above clusteringThreshold.
 * currentSessions decides which locations count as charging; onlineDataService may be null, and
 * then no subscription is made.
 */
class LocationMapRenderer(
    private val appContext: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<Location>,
    private val clusteringThreshold: Int,
    private val currentSessions: List<CurrentChargingSession> = listOf(),
    private val onlineDataService: OnlineDataService? = null
) : DefaultClusterRenderer<Location>(appContext, map, clusterManager) {

    /**
     * Holds keys of the form "cluster-<category>" for clusters and "loc-…" for single pins; this
     * class only adds entries and never removes them.
     */
    private val markerCache: MutableMap<String, BitmapDescriptor> = LinkedHashMap()
    /**
     * The currently selected location; selection is compared by getId(), never by reference.
     */
    private var prevLocation: Location? = null
    /**
     * The z-index restored on a marker when it stops being selected.
     */
    private var zNormal: Float = 0f
    private val clusterIconGenerator = IconGenerator(appContext)
    private val zFront = 10f
    private val selectedItemIncreaseRatio = 1.25f
    /**
     * Set by onCameraIdle, falling back to 6 when no zoom is given.
     */
    private var zoomLevel: Float = 6f
    private val disposables = CompositeDisposable()
    /**
     * Read once from resources; when false, showTexts is false for every location, so no pin shows
     * counts.
     */
    private val showNumbers: Boolean

    /**
     * The cluster badge uses a custom layout with no background and takes its text style from the
     * app theme resource.
     */
    init {
        val layoutInflater = LayoutInflater.from(appContext)
        clusterIconGenerator.setContentView(layoutInflater.inflate(R.layout.layout_map_cluster, null))
        clusterIconGenerator.setBackground(null)
        clusterIconGenerator.setTextAppearance(R.style.GoogleMapsPinClusterStyle)
        showNumbers = appContext.resources.getBoolean(R.bool.show_count_in_map_pins)
        // Single items are never grouped; the real cut-off is still set by shouldRenderAsCluster.
        minClusterSize = 2
    }

    /**
     * Passing null only deselects. prevLocation is updated before either icon is rebuilt, so
     * getItemIcon sees the old location as unselected and the new one as selected. If the same
     * location is clicked twice, both calls build the selected icon and the final z-index is
     * zFront.
     */
    fun markerClicked(location: Location?) {
        val oldMarker = prevLocation
        prevLocation = location

        if (oldMarker != null) {
            // getMarker gives null when the location has no marker of its own, for example while
            // it is inside a rendered cluster, and then the redraw is skipped.
            val marker = getMarker(oldMarker)
            if (marker != null) {
                marker.setIcon(getItemIcon(oldMarker))
                marker.zIndex = zNormal
            }
        }

        if (location != null) {
            val marker = getMarker(location)
            if (marker != null) {
                marker.setIcon(getItemIcon(location))
                marker.zIndex = zFront
            }
        }
    }

    /**
     * update specific Marker icon
     */
    override fun onClusterUpdated(
        cluster: Cluster<Location>,
        marker: Marker
    ) {
        // Keeps an existing cluster marker's icon in step with its size category.
        marker.setIcon(getDescriptorForCluster(cluster))
    }

    /**
     * For example, a size of 7 gives the key "cluster-7" and a size of 45 gives "cluster-40+".
     * Clusters in the same bucket share one generated bitmap.
     */
    override fun getDescriptorForCluster(cluster: Cluster<Location>): BitmapDescriptor {
        val clusterSizeCategory = getClusterSizeCategory(cluster.size)
        val markerCacheKey = "cluster-$clusterSizeCategory"
        if (markerCache.containsKey(markerCacheKey)) {
            return markerCache.getValue(markerCacheKey)
        }
        val icon =
            BitmapDescriptorFactory.fromBitmap(clusterIconGenerator.makeIcon(clusterSizeCategory))
        markerCache[markerCacheKey] = icon
        return icon
    }

    /**
     * With a threshold of 5, a group of 5 is drawn as five pins and a group of 6 as one cluster.
     */
    override fun shouldRenderAsCluster(cluster: Cluster<Location>): Boolean {
        return cluster.size > clusteringThreshold
    }

    /**
     * Counts are shown only for AVAILABLE or OCCUPIED locations, only when the resource flag
     * allows it, and never while the user is charging there.
     */
    private fun showTexts(location: Location, isLocationCharging: Boolean): Boolean {
        return (location.status == LocationStatus.AVAILABLE || location.status == LocationStatus.OCCUPIED)
                && showNumbers && !isLocationCharging
    }

    /**
     * The wider pin layouts are used only with the default pin set; custom pins always use the
     * plain layout.
     */
    private fun showLongerLocationText(location: Location, isLocationCharging: Boolean): Boolean {
        return showTexts(location, isLocationCharging)
                && defaultMapPins()
    }

    private fun defaultMapPins(): Boolean {
        return !appContext.resources.getBoolean(R.bool.custom_map_pins)
    }


    private fun getItemIcon(location: Location): BitmapDescriptor {
        // A location counts as charging when any current session has its id.
        val isLocationCharging = currentSessions.firstOrNull { it.locationId == location.getId() } != null
        val showLongerText = showLongerLocationText(location, isLocationCharging)
        val isSelected = location.getId() == prevLocation?.getId()
        // The key covers every input that changes the drawing, including selection, so the
        // selected and unselected versions are cached separately.
        val markerCacheKey = buildMarkerCacheKey(location, isLocationCharging, showLongerText, isSelected)
        if (markerCache.containsKey(markerCacheKey)) {
            return markerCache.getValue(markerCacheKey)
        }
        val inflater = LayoutInflater.from(appContext)
        // The long layout is chosen when either count has two or more digits. For example, 3 of 12
        // EVSEs gives the long layout, and 3 of 8 gives the plain alternate.
        val mapPinRes = if (showLongerText && (location.totalEvses > 9 || location.availableEvses > 9)){
            R.layout.layout_map_pin_alternate_long
        } else if (showLongerText) {
            R.layout.layout_map_pin_alternate
        } else {
            R.layout.layout_map_pin
        }
        val markerView = inflater.inflate(mapPinRes, null)

        val bitmapResId = getBitmap(location.status, location.chargerType, isLocationCharging)
        markerView.findViewById<ImageView>(R.id.image)!!.setImageResource(bitmapResId)

        // The corner badge is added only for non-LOCAL chargers, only when not charging, and only
        // with default pins. Its colour follows whether the status is AVAILABLE; every other
        // status gets the grey variant.
        if (location.chargerType != ChargerType.LOCAL && !isLocationCharging && defaultMapPins()) {
            val statusImageRes = when (location.chargerType) {
                ChargerType.ROAMING -> if (location.status == LocationStatus.AVAILABLE) R.drawable.ic_map_roaming
                else R.drawable.ic_map_roaming_grey
                ChargerType.PARTNER_ROAMING -> if (location.status == LocationStatus.AVAILABLE) R.drawable.ic_map_partner
                else R.drawable.ic_map_partner_grey
                else -> if (location.status == LocationStatus.AVAILABLE) R.drawable.ic_map_private
                else R.drawable.ic_map_private_grey
            }
            markerView.findViewById<ImageView>(R.id.ivStatus)!!.setImageResource(statusImageRes)
        }

        markerView.findViewById<TextView>(R.id.amu_text)!!.text = getLocationText(location, isLocationCharging)
        // The subscription sets the text on this inflated view again when sessions arrive. The
        // bitmap below is taken right away and stored in the cache.
        if (isLocationCharging) {
            // Refresh the pin text once the current charging sessions arrive
            onlineDataService?.currentChargingSessions()
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.doOnError { it.printStackTrace() }
                ?.subscribe { sessions ->
                    markerView.findViewById<TextView>(R.id.amu_text)!!.text =
                        getLocationText(location, sessions.any { it.locationId == location.getId() })
                }
                ?.let(disposables::add)
        }

        // Measuring with zero specs means UNSPECIFIED, so the view takes its natural size. It must
        // then be laid out before draw, or it would draw with zero bounds.
        markerView.measure(0, 0)
        markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)

        val markerIcon =
            Bitmap.createBitmap(
                markerView.measuredWidth,
                markerView.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(markerIcon)
        markerView.draw(canvas)

        // The selected pin is scaled by 1.25, so an 80×100 bitmap becomes 100×125. The unscaled
        // bitmap is recycled because only the scaled copy is kept.
        val markerDrawable = if (isSelected) {
            val biggerBitmap = Bitmap.createScaledBitmap(
                markerIcon,
                (markerIcon.width * selectedItemIncreaseRatio).toInt(),
                (markerIcon.height * selectedItemIncreaseRatio).toInt(),
                true
            )
            markerIcon.recycle()
            BitmapDescriptorFactory.fromBitmap(biggerBitmap)
        } else BitmapDescriptorFactory.fromBitmap(markerIcon)

        // Later calls with the same state key return this descriptor without inflating again.
        markerCache[markerCacheKey] = markerDrawable
        return markerDrawable
    }

    /**
     * Function to build a unique cache key for a location marker based on its state.
     *
     * @param location
     * @param isLocationCharging
     * @param showLongerLocationText
     * @param isSelected
     * @return The cache key for the corresponding location marker.
     */
    private fun buildMarkerCacheKey(
        location: Location,
        isLocationCharging: Boolean,
        showLongerLocationText: Boolean,
        isSelected: Boolean
    ): String =
        "loc-${location.status.name}" +
                "-${location.chargerType.name}" +
                "-${isLocationCharging}" +
                "-${showLongerLocationText}" +
                "-${location.availableEvses}" +
                "-${location.totalEvses}" +
                "-${isSelected}"

    /**
     * Drops the pending session subscriptions together with the renderer's own cleanup.
     */
    override fun onRemove() {
        super.onRemove()
        disposables.clear()
    }

    /**
     * Sets the icon when a pin is first created; only the selected pin is raised to zFront, and
     * the others keep the default z-index.
     */
    override fun onBeforeClusterItemRendered(item: Location, markerOptions: MarkerOptions) {
        val isSelected = item.getId() == prevLocation?.getId()

        markerOptions.icon(getItemIcon(item))
        if (isSelected)
            markerOptions.zIndex(zFront)
    }

    /**
     * With default pins this gives "available/total", such as "3/8". Custom pins show only the
     * available count, capped as "9+", so 12 gives "9+" and 4 gives "4". An empty string is
     * returned when showTexts is false.
     */
    internal fun getLocationText(
        location: Location,
        isLocationCharging: Boolean
    ): String {
        return if (showTexts(location, isLocationCharging)) {
            if (defaultMapPins())
                "${location.availableEvses}/${location.totalEvses}"
            else if (location.availableEvses > 9)
                "9+"
            else
                "${location.availableEvses}"
        } else {
            ""
        }
    }

    fun onCameraIdle(zoomLevel: Float?) {
        this.zoomLevel = zoomLevel ?: 6f
    }


    /**
     * New cluster markers take their icon from the same bucketed cache as updated ones.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<Location>, markerOptions: MarkerOptions) {
        markerOptions.icon(getDescriptorForCluster(cluster))
    }

    /**
     * Function to get the size category of a cluster, also used in its cache key
     *
     * @param clusterSize
     * @return
     */
    private fun getClusterSizeCategory(clusterSize: Int): String {
        // Sizes below 10 are shown exactly; larger sizes fall into buckets. For example, 9 gives
        // "9", 10 gives "10+", 150 gives "100+" and 800 gives "500+".
        return when {
            clusterSize < 10 -> clusterSize.toString()
            clusterSize < 20 -> CLUSTER_SIZE_10_PLUS
            clusterSize < 30 -> CLUSTER_SIZE_20_PLUS
            clusterSize < 40 -> CLUSTER_SIZE_30_PLUS
            clusterSize < 50 -> CLUSTER_SIZE_40_PLUS
            clusterSize < 100 -> CLUSTER_SIZE_50_PLUS
            clusterSize < 200 -> CLUSTER_SIZE_100_PLUS
            clusterSize < 500 -> CLUSTER_SIZE_200_PLUS
            else -> CLUSTER_SIZE_500_PLUS
        }
    }

    /**
     * Charging always wins over any status. Custom pins pick a drawable set for ROAMING,
     * PARTNER_ROAMING or PRIVATE. Other charger types, and every type when default pins are used,
     * fall back to drawables based on status alone.
     */
    @DrawableRes
    private fun getBitmap(
        locationStatus: LocationStatus,
        chargerType: ChargerType,
        isLocationCharging: Boolean
    ): Int {
        if (isLocationCharging) return R.drawable.ic_map_pin_current_charging
        if (!defaultMapPins())
            return when (chargerType) {
                ChargerType.ROAMING -> {
                    when (locationStatus) {
                        LocationStatus.FAULTY -> R.drawable.ic_map_pin_roaming_faulty
                        LocationStatus.OCCUPIED -> R.drawable.ic_map_pin_roaming_occupied
                        LocationStatus.AVAILABLE -> R.drawable.ic_map_pin_roaming_available
                        LocationStatus.NO_COMMUNICATION -> R.drawable.ic_map_pin_roaming_no_communication
                        LocationStatus.OUT_OF_WORKING_TIME -> R.drawable.ic_map_pin_roaming_out_of_working_time
                    }
                }
                ChargerType.PARTNER_ROAMING -> {
                    when (locationStatus) {
                        LocationStatus.FAULTY -> R.drawable.ic_map_pin_partner_faulty
                        LocationStatus.OCCUPIED -> R.drawable.ic_map_pin_partner_occupied
                        LocationStatus.AVAILABLE -> R.drawable.ic_map_pin_partner_available
                        LocationStatus.NO_COMMUNICATION -> R.drawable.ic_map_pin_partner_no_communication
                        LocationStatus.OUT_OF_WORKING_TIME -> R.drawable.ic_map_pin_partner_out_of_working_time
                    }
                }
                ChargerType.PRIVATE -> {
                    when (locationStatus) {
                        LocationStatus.FAULTY -> R.drawable.ic_map_pin_home_faulty
                        LocationStatus.OCCUPIED -> R.drawable.ic_map_pin_home_occupied
                        LocationStatus.AVAILABLE -> R.drawable.ic_map_pin_home_available
                        LocationStatus.NO_COMMUNICATION -> R.drawable.ic_map_pin_home_no_communication
                        LocationStatus.OUT_OF_WORKING_TIME -> R.drawable.ic_map_pin_home_out_of_working_time
                    }
                }
                else -> {
                    getLocationStatusDrawable(locationStatus)
                }
            }
        else {
            return getLocationStatusDrawable(locationStatus)
        }
    }

    /**
     * Gets the resource drawable for each status.
     */
    @DrawableRes
    private fun getLocationStatusDrawable(locationStatus: LocationStatus): Int {
        // The when has no else branch, so a new LocationStatus value will not compile until a
        // drawable is chosen for it.
        return when (locationStatus) {
            LocationStatus.FAULTY -> {
                R.drawable.ic_map_pin_faulty
            }
            LocationStatus.OCCUPIED -> {
                R.drawable.ic_map_pin_occupied
            }
            LocationStatus.AVAILABLE -> {
                R.drawable.ic_map_pin_available
            }
            LocationStatus.NO_COMMUNICATION -> {
                R.drawable.ic_map_pin_no_communication
            }
            LocationStatus.OUT_OF_WORKING_TIME -> {
                R.drawable.ic_map_pin_home_out_of_working_time
            }
        }
    }

    /**
     * Labels for the cluster size buckets; each also ends up in a cluster cache key.
     */
    companion object {

        private const val CLUSTER_SIZE_10_PLUS = "10+"
        private const val CLUSTER_SIZE_20_PLUS = "20+"
        private const val CLUSTER_SIZE_30_PLUS = "30+"
        private const val CLUSTER_SIZE_40_PLUS = "40+"
        private const val CLUSTER_SIZE_50_PLUS = "50+"
        private const val CLUSTER_SIZE_100_PLUS = "100+"
        private const val CLUSTER_SIZE_200_PLUS = "200+"
        private const val CLUSTER_SIZE_500_PLUS = "500+"
    }
}
