/*
 * The id is place.index widened to Long, and every PlaceItem reports the render key "Place".
 */
package com.nordanex.thor.screens.search

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.Place

/** A search result row. */
data class PlaceItem(val place: Place) : RecyclerItem {
    override fun getId(): Long = place.index.toLong()

    override fun renderKey(): String = "Place"
}
