/*
 * Renderers that turn RecyclerItems into rows: POIs with their name and description, the location
 * header with its title, name and address, and authorization types as plain text. Each renderer
 * inflates its layout in createView and fills it in render, which may run again on a recycled
 * view. A POI tap is forwarded to a PoiClickListener that is fetched from its provider at click
 * time.
 */
package com.nordanex.thor.screens.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.kokaba.poweradapter.adapter.RecyclerDataSource
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemLocationHeader2Binding
import com.nordanex.thor.databinding.ListItemPoiV2Binding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Poi
import com.nordanex.thor.screens.charging.current_v3.location.LocationDetailsHeaderItem
import com.nordanex.thor.screens.charging.current_v3.location.PoiItem
import com.nordanex.thor.ui.ScreenNavigator
import javax.inject.Inject
import javax.inject.Provider

/** A screen whose list shows a location's points of interest. */
interface PoiClickListener {
    fun onPoiClicked(poi: Poi)
}

class PoiRenderer @Inject constructor(private val listener: Provider<out PoiClickListener>) : ItemRenderer<PoiItem> {

    override fun layoutRes(): Int = R.layout.list_item_poi_v2

    override fun createView(parent: ViewGroup): View =
        ListItemPoiV2Binding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun render(itemView: View, item: PoiItem) {
        // getBinding needs a view inflated through the binding class, as createView does; the !!
        // turns any other view into an exception.
        val binding = DataBindingUtil.getBinding<ListItemPoiV2Binding>(itemView)!!
        binding.tvName.text = item.poi.title
        binding.tvDescription.text = item.poi.description
        // The click handler is set again on every render, so a recycled row always opens the POI
        // it currently shows.
        itemView.setOnClickListener { listener.get().onPoiClicked(item.poi) }
    }
}

/** The location's header: its name and code; its POIs open through the screen's listener. */
class LocationDetailsHeaderRenderer @Inject constructor(
    private val localisationService: LocalisationService,
    headerListener: Provider<*>,
    private val poiListener: Provider<out PoiClickListener>,
    private val screenNavigator: Provider<ScreenNavigator>,
    private val imagesDataSource: Provider<RecyclerDataSource>
) : ItemRenderer<LocationDetailsHeaderItem> {

    override fun layoutRes(): Int = R.layout.list_item_location_header_2

    override fun createView(parent: ViewGroup): View =
        ListItemLocationHeader2Binding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun render(itemView: View, item: LocationDetailsHeaderItem) {
        val binding = DataBindingUtil.getBinding<ListItemLocationHeader2Binding>(itemView)!!
        binding.tvTitle.text = localisationService.getTranslationSync(R.string.location_details)
        // Falls back to the friendly code when there is no friendly name, and a missing address
        // leaves the text empty.
        binding.tvLocationName.text = item.location.friendlyName ?: item.location.friendlyCode
        binding.tvAddress.text = item.location.address?.simplified
    }
}

/** One way to authorise a charge at the location (app, RFID card…), by its name. */
data class AuthorizationTypeItem(val typeId: Long, val name: String) : RecyclerItem {
    /**
     * Row identity is the type id, so two entries with the same id count as the same item.
     */
    override fun getId(): Long = typeId

    /**
     * The same fixed key for every instance, so all authorization types are drawn by one renderer
     * chosen through this key.
     */
    override fun renderKey(): String = "LocationDetailsAuthTypeRenderKey"
}

class LocationDetailsAuthorizationTypeRenderer @Inject constructor() : ItemRenderer<AuthorizationTypeItem> {

    override fun layoutRes(): Int = R.layout.list_item_authorization_type

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.list_item_authorization_type, parent, false)

    /**
     * The cast assumes the layout's root view is a TextView; any other root throws
     * ClassCastException.
     */
    override fun render(itemView: View, item: AuthorizationTypeItem) {
        (itemView as TextView).text = item.name
    }
}
