/*
 * Draws each map type row as one translated line of text and reports its click to the presenter.
 */
package com.nordanex.thor.screens.home.map

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R
import com.nordanex.thor.localisation.LocalisationService
import javax.inject.Inject

class MapTypeRenderer @Inject constructor(
    private val presenter: Provider<MapPresenter>,
    private val localisationService: LocalisationService
) : ItemRenderer<MapTypeItem> {

    override fun layoutRes(): Int = R.layout.list_item_simple_string_one_line

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    /**
     * The inflated layout's root must be a TextView, or the cast below throws.
     */
    override fun render(itemView: View, item: MapTypeItem) {
        (itemView as TextView).text = localisationService.getTranslationSync(item.type.titleRes)
        // The presenter is fetched at click time, so building the renderer never builds one.
        itemView.setOnClickListener { presenter.get().onMapTypeSelected(item.type) }
    }
}
