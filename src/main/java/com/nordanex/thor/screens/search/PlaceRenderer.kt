/*
 * Renders a PlaceItem into the list_item_seach layout. The title and message TextViews get the
 * place's primary and secondary text, and a tap calls onPlaceClicked on the presenter. The
 * presenter comes through a Provider and is fetched only when the row is tapped.
 */
package com.nordanex.thor.screens.search

import javax.inject.Provider

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.kokaba.poweradapter.item.ItemRenderer
import com.nordanex.thor.R

class PlaceRenderer(private val presenter: Provider<PlaceSearchPresenter>) : ItemRenderer<PlaceItem> {

    override fun layoutRes(): Int = R.layout.list_item_seach

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutRes(), parent, false)

    override fun render(itemView: View, item: PlaceItem) {
        // requireViewById throws IllegalArgumentException when the inflated layout lacks the id.
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_title).text = item.place.primaryText
        ViewCompat.requireViewById<TextView>(itemView, R.id.tv_message).text = item.place.secondaryText
        itemView.setOnClickListener { presenter.get().onPlaceClicked(item.place) }
    }
}
