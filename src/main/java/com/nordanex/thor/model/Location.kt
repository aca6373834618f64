/*
 * Describes one charging location so it can be drawn as a map cluster marker and shown as a
 * recycler item, with marker order, label and icon chosen from its status and charger type.
 */
package com.nordanex.thor.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordanex.thor.R
import com.nordanex.thor.model.enums.ChargerType
import com.nordanex.thor.model.enums.LocationStatus
import com.nordanex.thor.model.schemes.FavouriteLocationScheme
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.kokaba.poweradapter.item.RecyclerItem

data class Location(
    private val id: Long,
    val name: String,
    val code: String,
    val address: Address,
    val geoLatLng: Access,
    val status: LocationStatus,
    val availableEvses: Int,
    val chargerType: ChargerType,
    val favouriteSource: FavouriteLocationScheme.FavouriteSource = FavouriteLocationScheme.FavouriteSource.UNKNOWN,
    val totalEvses: Int = 0
) : ClusterItem, RecyclerItem {

    /**
     * Both coordinates must be present to be converted to doubles; if either is null the marker
     * falls back to 0.0, 0.0.
     */
    override fun getPosition() =
        if (geoLatLng.lat != null && geoLatLng.lng != null)
            LatLng(geoLatLng.lat.toDouble(), geoLatLng.lng.toDouble())
        else
            LatLng(0.0, 0.0)

    override fun getTitle() = name

    override fun getSnippet() = code

    override fun getId(): Long = id

    override fun renderKey(): String = "Location"

    /**
     * Available locations stack above occupied ones (3 over 2), and every other status shares the
     * lowest value, 1.
     */
    override fun getZIndex(): Float = when (status) {
        LocationStatus.AVAILABLE -> 3f
        LocationStatus.OCCUPIED -> 2f
        LocationStatus.FAULTY -> 1f
        LocationStatus.NO_COMMUNICATION -> 1f
        LocationStatus.OUT_OF_WORKING_TIME -> 1f
    }

    /**
     * Only roaming and partner roaming get a label and, below, a matching icon; any other charger
     * type yields null for both.
     */
    @StringRes
    fun typeText(): Int? = when (chargerType) {
        ChargerType.ROAMING -> R.string.roaming
        ChargerType.PARTNER_ROAMING -> R.string.partner
        else -> null
    }

    @DrawableRes
    fun typeImage(): Int? = when (chargerType) {
        ChargerType.ROAMING -> R.drawable.ic_roaming
        ChargerType.PARTNER_ROAMING -> R.drawable.ic_partner_filled
        else -> null
    }
}
