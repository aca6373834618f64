/*
 * Renders one location per row as a one-line text showing its name, and on tap passes that
 * location to MapPresenter.onLocationSelected. The presenter comes through a Provider and is
 * resolved only on click, so building the renderer does not need a presenter yet.
 */
package com.nordanex.thor.screens.home.map

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.model.Location
import javax.inject.Inject

/** A row of the locations sharing one spot; a tap selects it. */
class MapLocationSelectItemRenderer @Inject constructor(private val presenter: Provider<MapPresenter>) : ItemRenderer<Location> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: Location) {
        (itemView as TextView).text = item.name
        itemView.setOnClickListener { presenter.get().onLocationSelected(item) }
    }
}
