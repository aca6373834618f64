/*
 * Defines the point-of-interest list item and its renderer. The renderer shows the point's title
 * and description and forwards clicks to the presenter. The presenter comes through a provider and
 * is only resolved when a row is tapped.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.databinding.ListItemPoiV2Binding
import com.nordanex.thor.localisation.LocalisationService
import com.nordanex.thor.model.Poi
import com.nordanex.thor.ui.mappers.PoiTypeMapper
import javax.inject.Inject
import javax.inject.Provider

/** A point of interest near the running session's location. */
data class PoiItem(val poi: Poi) : RecyclerItem {
    override fun getId(): Long = poi.id

    /**
     * The same constant for every point item, which is how the data source finds this renderer in
     * its string-keyed map.
     */
    override fun renderKey(): String = "Poi"
}

class PoiRendererV2 @Inject constructor(
    poiTypeMapper: PoiTypeMapper,
    private val listener: Provider<LocationDetailsPresenter>,
    localisationService: LocalisationService
) : ItemRenderer<PoiItem> {

    override fun layoutRes(): Int = R.layout.list_item_poi_v2

    override fun createView(parent: ViewGroup): View =
        ListItemPoiV2Binding.inflate(LayoutInflater.from(parent.context), parent, false).root

    override fun render(itemView: View, item: PoiItem) {
        // Works because createView inflated through the binding class. A view built any other way
        // would make the !! throw.
        val binding = DataBindingUtil.getBinding<ListItemPoiV2Binding>(itemView)!!
        binding.tvName.text = item.poi.title
        binding.tvDescription.text = item.poi.description
        // The listener is replaced on every render, so a recycled row always reports the point it
        // currently shows.
        itemView.setOnClickListener { listener.get().onPoiClicked(item.poi) }
    }
}
