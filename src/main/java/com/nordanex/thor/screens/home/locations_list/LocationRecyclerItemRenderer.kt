/*
 * Fills a location list row from a LocationRecyclerItem: name, address, distance, translated
 * status in its colour, and an optional type label and icon. It also wires the row's tap to the
 * listener. Status text and colour come from the connector status mapper, and strings come from
 * the localisation service.
 */
package com.nordanex.thor.screens.home.locations_list

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.data.formatters.UnitFormatter
import com.nordanex.thor.data.location.LocationRepository
import com.nordanex.thor.lifecycle.DisposableManager
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Location
import com.nordanex.thor.ui.mappers.LocationConnectorStatusMapper

/** A location row: name, address, distance, status in its colour, type; a tap opens the location. */
class LocationRecyclerItemRenderer(
    private val statusMapper: LocationConnectorStatusMapper,
    private val localisationService: LocalisationService,
    locationRepository: LocationRepository,
    disposableManager: DisposableManager,
    private val listener: Provider<Listener>,
    private val unitFormatter: UnitFormatter
) : ItemRenderer<LocationRecyclerItem> {

    interface Listener {
        fun onLocationClicked(location: Location)
    }

    override fun layoutRes(): Int = R.layout.list_item_location

    /**
     * The row is inflated without being attached, because the adapter adds the view itself.
     */
    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: LocationRecyclerItem) {
        val location = item.location
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_location_name).text = location.name
        // Null address parts are skipped. For example, street "Main St", house number "5" and no
        // city give "Main St 5".
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_location_address).text =
            listOfNotNull(location.address.street, location.address.houseNumber, location.address.city).joinToString(" ")
        // A null distance, as in the favourites rows, leaves the text empty.
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_location_distance).text =
            item.distance?.let { unitFormatter.distanceToString(it) }.orEmpty()
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_status).apply {
            val statusText = localisationService.getTranslationSync(statusMapper.getStatusTranslationKey(location.status))
            // When the mapper asks for the free count, the translation is used as a format string.
            // For example, a translation "%s free" with 3 available gives "3 free".
            text = if (statusMapper.showAvailableEvses(location.status)) statusText.format(location.availableEvses.toString()) else statusText
            setTextColor(statusMapper.getLocationListItemAvailabilityColor(location.status))
        }
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_location_type).apply {
            // Visibility is set on every bind so that a recycled row does not keep the previous
            // location's type.
            isVisible = location.typeText() != null
            location.typeText()?.let { text = localisationService.getTranslationSync(it) }
        }
        ViewCompat.requireViewById<ImageView>(itemView, R.id.iv_location_type).apply {
            isVisible = location.typeImage() != null
            location.typeImage()?.let { setImageResource(it) }
        }
        // The listener is fetched at tap time, so it does not need to exist when the renderer is
        // built.
        itemView.setOnClickListener { listener.get().onLocationClicked(location) }
    }
}
