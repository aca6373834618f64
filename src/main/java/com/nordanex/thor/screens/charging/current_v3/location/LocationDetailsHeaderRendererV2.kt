/*
 * Defines the list item for the location header and the renderer that draws it. The item's render
 * key links it to a renderer in the map the data source is built from. The renderer fills the
 * inflated binding with a translated title and the location's name and code.
 */
package com.nordanex.thor.screens.charging.current_v3.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.kokaba.poweradapter.item.ItemRenderer
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R
import com.nordanex.thor.data.location.LocationDetails
import com.nordanex.thor.databinding.ListItemLocationHeader2Binding
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject
import javax.inject.Provider

/** The header of the running session's location: its name and code. */
data class LocationDetailsHeaderItem(val location: LocationDetails) : RecyclerItem {
    /**
     * Uses the location's id, so the header row is identified by its location.
     */
    override fun getId(): Long = location.id

    /**
     * The same constant for every header item. The data source's renderers map is keyed by
     * strings, and this string has to find this renderer there.
     */
    override fun renderKey(): String = "LocationDetailsHeader"
}

class LocationDetailsHeaderRendererV2 @Inject constructor(
    private val localisationService: LocalisationService,
    listener: Provider<LocationDetailsPresenter>,
    private val context: Context
) : ItemRenderer<LocationDetailsHeaderItem> {

    override fun layoutRes(): Int = R.layout.list_item_location_header_2

    override fun createView(parent: ViewGroup): View =
        ListItemLocationHeader2Binding.inflate(LayoutInflater.from(context), parent, false).root

    override fun render(itemView: View, item: LocationDetailsHeaderItem) {
        // createView inflates through the binding class, which attaches the binding to the root
        // view, so getBinding finds it here. A view from anywhere else would make the !! throw.
        val binding = DataBindingUtil.getBinding<ListItemLocationHeader2Binding>(itemView)!!
        binding.tvTitle.text = localisationService.getTranslationSync(R.string.location_details)
        // Falls back to the code when the name is null. For example, a null name with code "A12"
        // shows "A12" in both fields.
        binding.tvLocationName.text = item.location.friendlyName ?: item.location.friendlyCode
        binding.tvAddress.text = item.location.friendlyCode
    }
}
