/*
 * A list row for one location. Its id comes from the location, and its fixed render key selects
 * the location renderer.
 */
package com.nordanex.thor.screens.home.locations_list

import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.model.Location

/** A location row, with its distance in metres from the searched place or the user, if known. */
data class LocationRecyclerItem(val location: Location, val distance: Float?) : RecyclerItem {
    override fun getId(): Long = location.getId()

    override fun renderKey(): String = "LocationRecyclerItem"
}
