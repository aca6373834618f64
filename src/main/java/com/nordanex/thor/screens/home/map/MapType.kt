/*
 * Defines the selectable map styles, each pairing a GoogleMap type constant with a title string,
 * and a list row that wraps one style.
 */
package com.nordanex.thor.screens.home.map

import androidx.annotation.StringRes
import com.google.android.gms.maps.GoogleMap
import com.kokaba.poweradapter.item.RecyclerItem
import com.nordanex.thor.R

enum class MapType(val googleMapType: Int, @StringRes val titleRes: Int) {
    NORMAL(GoogleMap.MAP_TYPE_NORMAL, R.string.default_map_view),
    SATELLITE(GoogleMap.MAP_TYPE_SATELLITE, R.string.satellite_map_view)
}

/** A row of the map type list. */
data class MapTypeItem(val type: MapType) : RecyclerItem {
    /**
     * Ids follow declaration order: NORMAL is 0 and SATELLITE is 1.
     */
    override fun getId(): Long = type.ordinal.toLong()

    override fun renderKey(): String = "MapType"
}
